// Stand-in for the runtime's null-safe equality check.
package runtime;

public final class StringCompare {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
