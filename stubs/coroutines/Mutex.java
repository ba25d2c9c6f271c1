// Stand-in for the runtime's mutex: d locks (waiting in turn while held), f unlocks.
package coroutines;

import kotlin.Unit;
import coroutines.context.Continuation;
import java.util.ArrayDeque;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class Mutex {
    public boolean l;
    public final ArrayDeque w = new ArrayDeque();

    public Object d(Continuation k) {
        if (!l) {
            l = true;
            return Unit.INSTANCE;
        }
        w.add(k);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public void f(Object owner) {
        Continuation k = (Continuation) w.poll();
        if (k == null) l = false;
        else k.resumeWith(Unit.INSTANCE);
    }
}
