// Stand-in for the toolkit's integer rectangle (left, top, right, bottom).
package units;

public final class IntRect {
    public final int a, b, c, d;

    public IntRect(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
