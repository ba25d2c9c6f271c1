// Stand-in for the toolkit's bring-into-view node; viewportSize is the container size, packed floats as offsets are.
package scroll;

import collection.MutableVector;
import kotlin.jvm.functions.Function0;
import units.Rect;

public class ContentInViewNode {
    public RequestQueue queue = new RequestQueue();
    public boolean trackingFocus;
    public Function0 focusedBounds;
    public long viewportSize;

    public static boolean isFullyVisible(ContentInViewNode s, Rect r, long unused, long unused2, int mask) {
        return r.left >= 0 && r.top >= 0 && r.right <= Float.intBitsToFloat((int) (s.viewportSize >> 32)) && r.bottom <= Float.intBitsToFloat((int) s.viewportSize);
    }

    public static float scrollAmount(ContentInViewNode s, Measurements unused, long unused2) {
        MutableVector q = s.queue.requests;
        Rect r = q.size == 0 ? null : (Rect) ((BringIntoViewRequest) q.content[q.size - 1]).currentBounds.invoke();
        return r == null ? 0 : Float.intBitsToFloat((int) s.offsetToBringIntoView(r, s.viewportSize, 0L));
    }

    public long offsetToBringIntoView(Rect r, long size, long unused) {
        float x = delta(r.left, r.right, Float.intBitsToFloat((int) (size >> 32))), y = delta(r.top, r.bottom, Float.intBitsToFloat((int) size));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    static float delta(float lo, float hi, float len) {
        return lo < 0 ? lo : hi > len ? Math.min(lo, hi - len) : 0;
    }
}
