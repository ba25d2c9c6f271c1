// Stand-in for the runtime's failed-check reporters.
package runtime;

public final class Checks {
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
