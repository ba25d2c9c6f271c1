// Stand-in for the runtime's stops: c (no command matched) and i (a never-ending block returned) throw; n (body 8 meets the policy element) does nothing, the body then ends.
package coroutines;

public final class Unreachable {
    public static void c() {
        throw new IllegalStateException("no branch matched");
    }

    public static void i() {
        throw new IllegalStateException("block returned");
    }

    public static void n() {
    }
}
