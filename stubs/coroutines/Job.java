// Stand-in for the runtime's job context element: cancelling completes it, which resumes whoever joined it.
package coroutines;

import coroutines.context.ContextElement;
import coroutines.context.Continuation;
import coroutines.context.Key;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class Job extends ContextElement {
    public static final Key KEY = new Key() {};
    public boolean cancelled;
    public final List waiters = new ArrayList();

    public Job() {
        super(KEY);
    }

    /**
     * The joiners are resumed at once, unlike the runtime, where a job with children completes
     * only after they finish.
     */
    public void cancel(Object cause) {
        cancelled = true;
        for (Object k : waiters) ((Continuation) k).resumeWith(Unit.INSTANCE);
        waiters.clear();
    }

    public Object join(Continuation k) {
        if (cancelled) return Unit.INSTANCE;
        waiters.add(k);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
