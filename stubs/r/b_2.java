// Stand-in for the runtime's failed-check reporters.
package r;

public final class b_2 {
    public static void a(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static void c(String msg) {
        throw new IllegalStateException(msg);
    }

    public static void e(String msg) {
        throw new IndexOutOfBoundsException(msg);
    }
}
