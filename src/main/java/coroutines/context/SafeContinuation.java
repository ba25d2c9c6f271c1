/*
 * Wraps a delegate continuation so it is resumed at most once. It keeps a single `result` slot
 * that is changed only by compare-and-set through `RESULT_UPDATER`. If the slot holds `UNDECIDED`,
 * `resumeWith` stores the value there. If it holds `COROUTINE_SUSPENDED`, it swaps in `RESUMED`
 * and passes the value to the delegate. Any later call throws.
 */
package coroutines.context;

import frames.StackFrame;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import runtime.Checks;

public final class SafeContinuation implements Continuation, StackFrame {
    /**
     * Target of resumption; it also supplies the context and the caller frame.
     */
    public final Continuation delegate;

    /**
     * Holds `UNDECIDED`, `COROUTINE_SUSPENDED`, `RESUMED` or a stored value. It must stay volatile
     * and keep this name for the updater to work.
     */
    private volatile Object result;
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");

    public SafeContinuation(Continuation delegate) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = delegate;
        // Starts in the suspended state, so the first resume goes to the delegate.
        this.result = suspended;
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation delegate = this.delegate;
        // Only a delegate that is also a stack frame can serve as the caller frame; otherwise null
        // is returned.
        if (delegate instanceof StackFrame) return (StackFrame) delegate;
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    // An undecided result is stored as is; a suspended one is marked resumed and handed to the delegate.
    @Override
    public final void resumeWith(Object value) {
        while (true) {
            Object result = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;

            if (result == undecided) {
                while (true) {
                    AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
                    // If the swap fails, the slot is read again. The loop retries only while it
                    // still holds `UNDECIDED`, and otherwise re-examines the new state.
                    if (updater.compareAndSet(this, undecided, value)) {
                        return;
                    }

                    if (updater.get(this) != undecided) {
                        break;
                    }
                }
            } else {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any state other than undecided or suspended means a resume already happened, so
                // the loop exits to the exception.
                if (result != suspended) break;

                AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
                CoroutineSingletons resumed = CoroutineSingletons.RESUMED;

                do {
                    // Winning this swap gives the single right to resume the delegate. A loser
                    // re-reads the state and ends up throwing.
                    if (updater.compareAndSet(this, suspended, resumed)) {
                        this.delegate.resumeWith(value);
                        return;
                    }
                } while (updater.get(this) == suspended);
            }
        }

        // A second `resumeWith` always reaches this point, because the slot then holds either
        // `RESUMED` or a stored value.
        Checks.throwIllegalState("Already resumed");
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }
}
