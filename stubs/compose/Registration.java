// Stand-in for the composer's recomposer registration: the current owner and the pending-errors flag.
package compose;

public final class Registration {
    public CompositionOwner owner;
    public boolean pendingErrors;
}
