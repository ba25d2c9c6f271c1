// Stand-in for the composer's slot table.
package o0;

public class b2_2 {
}
