// Stand-in for the toolkit's interval: b items from index a, with content c.
package v;

public class i_2 {
    public final int a, b;
    public b2.u_2 c;

    public i_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
