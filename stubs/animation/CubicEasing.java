// Stand-in for the toolkit's cubic Bezier easing through (a, b) and (c, d).
package animation;

public final class CubicEasing implements Easing {
    public final float a, b, c, d;

    public CubicEasing(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
