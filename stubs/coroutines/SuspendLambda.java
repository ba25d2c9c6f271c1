// Stand-in for the runtime's suspend-lambda base: resuming runs invokeSuspend and hands a final result or failure to the completion.
package coroutines;

import coroutines.context.Continuation;
import coroutines.context.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class SuspendLambda implements Continuation {
    public final Continuation completion;

    public SuspendLambda(int arity, Continuation completion) {
        this.completion = completion;
    }

    public abstract Continuation create(Object value, Continuation completion);

    public abstract Object invokeSuspend(Object result);

    public CoroutineContext getContext() {
        return completion.getContext();
    }

    /**
     * A finished lambda resumes its completion by a nested call, where the runtime unrolls the
     * chain in a loop.
     */
    public void resumeWith(Object r) {
        try {
            r = invokeSuspend(r);
        } catch (Throwable t) {
            r = new Failure(t);
        }
        if (r != CoroutineSingletons.COROUTINE_SUSPENDED) completion.resumeWith(r);
    }
}
