// Stand-in for the runtime's suspension markers.
package suspension;

public enum SuspendState {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
