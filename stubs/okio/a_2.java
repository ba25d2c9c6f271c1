// Stand-in for the runtime's failed-state reporter.
package okio;

public final class a_2 {
    public static void d(String msg) {
        throw new IllegalStateException(msg);
    }
}
