// Stand-in for the runtime's built-in start strategies: EAGERLY starts at once, LAZILY on the first subscriber.
package coroutines.flow;

public final class StartStrategies {
    /**
     * LAZILY gives START even for zero subscribers, unlike the runtime, which waits for the first
     * one.
     */
    public static final SharingStarted EAGERLY = n -> SharingCommand.START, LAZILY = n -> SharingCommand.START;
}
