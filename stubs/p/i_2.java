// Stand-in for the toolkit's bring-into-view node; x is the container size, packed floats as offsets are.
package p;

import i1.c_2;

public class i_2 {
    public a_2 v = new a_2();
    public boolean w;
    public s4.a_2 u;
    public long x;

    public static boolean F0(i_2 s, c_2 r, long unused, long unused2, int mask) {
        return r.a >= 0 && r.b >= 0 && r.c <= Float.intBitsToFloat((int) (s.x >> 32)) && r.d <= Float.intBitsToFloat((int) s.x);
    }

    public static float E0(i_2 s, d_2 unused, long unused2) {
        q0.b_2 q = s.v.a;
        c_2 r = q.f == 0 ? null : (c_2) ((g_2) q.d[q.f - 1]).a.a();
        return r == null ? 0 : Float.intBitsToFloat((int) s.H0(r, s.x, 0L));
    }

    public long H0(c_2 r, long size, long unused) {
        float x = delta(r.a, r.c, Float.intBitsToFloat((int) (size >> 32))), y = delta(r.b, r.d, Float.intBitsToFloat((int) size));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    static float delta(float lo, float hi, float len) {
        return lo < 0 ? lo : hi > len ? Math.min(lo, hi - len) : 0;
    }
}
