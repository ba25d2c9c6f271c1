// Stand-in for the toolkit's cubic Bezier easing through (x1, y1) and (x2, y2).
package animation;

public final class CubicEasing implements Easing {
    public final float x1, y1, x2, y2;

    public CubicEasing(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
