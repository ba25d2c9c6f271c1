// Stand-in for the runtime's suspend-lambda base: resuming runs q and hands a final result or failure to the completion.
package coroutines;

import coroutines.context.Continuation;
import coroutines.context.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class SuspendLambda implements Continuation {
    public final Continuation c;

    public SuspendLambda(int arity, Continuation c) {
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
            r = new coroutines.Failure(t);
        }
        if (r != CoroutineSingletons.COROUTINE_SUSPENDED) c.resumeWith(r);
    }
}
