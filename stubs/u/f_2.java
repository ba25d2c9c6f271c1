// Stand-in for the toolkit's lazy-list content: its intervals.
package u;

public class f_2 {
    public a1.g0_2 a;
}
