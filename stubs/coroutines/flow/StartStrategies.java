// Stand-in for the runtime's built-in start strategies: a starts at once, b on the first subscriber.
package coroutines.flow;

public final class StartStrategies {
    public static final SharingStarted a = n -> SharingCommand.START, b = n -> SharingCommand.START;
}
