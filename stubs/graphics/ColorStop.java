// Stand-in for the toolkit's boxed colour; a colour long holds ARGB in its high 32 bits.
package graphics;

public final class ColorStop {
    public static final long TRANSPARENT = 0L;
    public final long value;

    public ColorStop(long value) {
        this.value = value;
    }

    public static long withAlpha(float alpha, long color) {
        long a = Math.round(alpha * 255);
        return (a << 56) | (color & 0x00ffffff00000000L);
    }

    public int argb() {
        return (int) (value >>> 32);
    }
}
