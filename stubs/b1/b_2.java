// Stand-in for the toolkit's source item: an index, a value and the uid of its range.
package b1;

public class b_2 {
    public final int a;
    public final Object c;
    public final Integer b;

    public b_2(int a, Object c, Integer b) {
        this.a = a;
        this.c = c;
        this.b = b;
    }
}
