// Stand-in for the toolkit's rectangle (left, top, right, bottom).
package units;

public class Rect {
    public final float a, b, c, d;

    public Rect(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public Rect i(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)), y = Float.intBitsToFloat((int) offset);
        return new Rect(a + x, b + y, c + x, d + y);
    }
}
