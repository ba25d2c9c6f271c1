// Stand-in for the composer's pending-state type.
package compose;

public class PendingState {
}
