// Stand-in for the composer's composition owner.
package p0;

public class a_2 {
}
