// Stand-in for the runtime's stops: noWhenBranchMatched and blockReturned (a never-ending block returned) throw; stopForPolicy (body 8 meets the policy element) does nothing, the body then ends.
package coroutines;

public final class Unreachable {
    public static void noWhenBranchMatched() {
        throw new IllegalStateException("no branch matched");
    }

    public static void blockReturned() {
        throw new IllegalStateException("block returned");
    }

    public static void stopForPolicy() {
    }
}
