// Stand-in for the toolkit's draw scope over an android.graphics.Canvas.
package l1;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class d_2 {
    public final Canvas canvas;
    public final float width, height;

    public d_2(Canvas canvas, float width, float height) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
    }

    // Width and height as float bits, width in the high 32 bits.
    public long c() {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    public void p0(j1.h0_2 brush, float radius, long center) {
        Paint paint = new Paint();
        paint.setShader(brush.shader());
        canvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) center), radius, paint);
    }
}
