// Stand-in for the toolkit's packed-value equality.
package units;

public final class PackedValues {
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
