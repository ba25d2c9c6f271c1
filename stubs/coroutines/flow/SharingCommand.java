// Stand-in for the runtime's sharing commands.
package coroutines.flow;

public enum SharingCommand {
    START, STOP, STOP_AND_RESET
}
