// Stand-in for the runtime's buffer-overflow policy.
package coroutines.flow;

public enum BufferOverflow {
    SUSPEND
}
