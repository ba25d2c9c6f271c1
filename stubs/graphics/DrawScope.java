// Stand-in for the toolkit's draw scope over an android.graphics.Canvas.
package graphics;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class DrawScope {
    public final Canvas canvas;
    public final float width, height;

    public DrawScope(Canvas canvas, float width, float height) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
    }

    // Width and height as float bits, width in the high 32 bits.
    public long getSize() {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    public void drawCircle(RadialBrush brush, float radius, long center) {
        // The paint has no anti-aliasing, unlike the toolkit's paints, which turn it on.
        Paint paint = new Paint();
        paint.setShader(brush.shader());
        canvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) center), radius, paint);
    }
}
