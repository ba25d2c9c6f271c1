// Stand-in for the toolkit's colour helpers: colours are packed as ARGB in the high 32 bits.
package j1;

public final class y_2 {
    public static long d(long argb) {
        return argb << 32;
    }
}
