// Stand-in for the toolkit's integer rectangle (left, top, right, bottom).
package units;

public final class IntRect {
    public final int left, top, right, bottom;

    public IntRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
