// Stand-in for the toolkit's radial-gradient brush: colour stops, centre (x, y float bits packed) and radius.
package graphics;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import graphics.ColorStop;
import java.util.List;

public final class RadialBrush {
    public final List colors;
    public final long center;
    public final float radius;

    public RadialBrush(List colors, long center, float radius) {
        this.colors = colors;
        this.center = center;
        this.radius = radius;
    }

    public Shader shader() {
        int[] argb = new int[colors.size()];
        for (int n = 0; n < argb.length; n++) argb[n] = ((ColorStop) colors.get(n)).argb();
        return new RadialGradient(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) center), radius,
                argb, null, Shader.TileMode.CLAMP);
    }
}
