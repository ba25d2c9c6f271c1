// Stand-in for the toolkit's lazy-list item provider.
package u;

public class i_2 {
    public final s_2 a;
    public final f_2 b;
    public final c_2 c;
    public final a1.g0_2 d;

    public i_2(s_2 a, f_2 b, c_2 c, a1.g0_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
