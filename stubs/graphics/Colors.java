// Stand-in for the toolkit's colour helpers: colours are packed as ARGB in the high 32 bits.
package graphics;

import android.graphics.Rect;
import units.IntRect;

public final class Colors {
    public static long color(long argb) {
        return argb << 32;
    }

    public static Rect toAndroidRect(IntRect r) {
        return new Rect(r.left, r.top, r.right, r.bottom);
    }
}
