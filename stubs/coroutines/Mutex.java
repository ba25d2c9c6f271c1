// Stand-in for the runtime's mutex: lock waits in turn while it is held, unlock hands it on.
package coroutines;

import coroutines.context.Continuation;
import java.util.ArrayDeque;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class Mutex {
    public boolean locked;
    public final ArrayDeque waiters = new ArrayDeque();

    public Object lock(Continuation k) {
        if (!locked) {
            locked = true;
            return Unit.INSTANCE;
        }
        waiters.add(k);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /**
     * The owner is ignored, and unlocking a free mutex does not throw, unlike the runtime.
     */
    public void unlock(Object owner) {
        Continuation k = (Continuation) waiters.poll();
        if (k == null) locked = false;
        else k.resumeWith(Unit.INSTANCE);
    }
}
