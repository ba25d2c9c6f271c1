// Stand-in for the runtime's int range d..e.
package w4;

public class d_2 extends b_2 {
    public d_2(int d, int e) {
        this.d = d;
        this.e = e;
    }
}
