// Stand-in for the toolkit's bring-into-view node; x is the container size, packed floats as offsets are.
package scroll;

import units.Rect;

public class ContentInViewNode {
    public RequestQueue v = new RequestQueue();
    public boolean w;
    public kotlin.jvm.functions.Function0 u;
    public long x;

    public static boolean F0(ContentInViewNode s, Rect r, long unused, long unused2, int mask) {
        return r.a >= 0 && r.b >= 0 && r.c <= Float.intBitsToFloat((int) (s.x >> 32)) && r.d <= Float.intBitsToFloat((int) s.x);
    }

    public static float E0(ContentInViewNode s, Measurements unused, long unused2) {
        collection.MutableVector q = s.v.a;
        Rect r = q.f == 0 ? null : (Rect) ((BringIntoViewRequest) q.d[q.f - 1]).a.invoke();
        return r == null ? 0 : Float.intBitsToFloat((int) s.H0(r, s.x, 0L));
    }

    public long H0(Rect r, long size, long unused) {
        float x = delta(r.a, r.c, Float.intBitsToFloat((int) (size >> 32))), y = delta(r.b, r.d, Float.intBitsToFloat((int) size));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    static float delta(float lo, float hi, float len) {
        return lo < 0 ? lo : hi > len ? Math.min(lo, hi - len) : 0;
    }
}
