// Stand-in for the toolkit's sticky-item index.
package u;

public class c_2 {
}
