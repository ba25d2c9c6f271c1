// Stand-in for the toolkit's packed-value equality.
package y2;

public final class l_2 {
    public static boolean a(long a, long b) {
        return a == b;
    }
}
