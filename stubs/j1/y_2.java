// Stand-in for the toolkit's colour helpers: colours are packed as ARGB in the high 32 bits.
package j1;

import android.graphics.Rect;
import y2.k_2;

public final class y_2 {
    public static long d(long argb) {
        return argb << 32;
    }

    public static Rect w(k_2 r) {
        return new Rect(r.a, r.b, r.c, r.d);
    }
}
