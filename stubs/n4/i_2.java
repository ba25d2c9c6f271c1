// Stand-in for the runtime's suspend-lambda base: resuming runs q and hands a final result or failure to the completion.
package n4;

import coroutines.context.Continuation;
import coroutines.context.CoroutineContext;
import suspension.SuspendState;

public abstract class i_2 implements Continuation {
    public final Continuation c;

    public i_2(int arity, Continuation c) {
        this.c = c;
    }

    public abstract Continuation n(Object value, Continuation completion);

    public abstract Object q(Object result);

    public CoroutineContext getContext() {
        return c.getContext();
    }

    public void resumeWith(Object r) {
        try {
            r = q(r);
        } catch (Throwable t) {
            r = new v4.a_2(t);
        }
        if (r != SuspendState.COROUTINE_SUSPENDED) c.resumeWith(r);
    }
}
