// Stand-in for the runtime's job context element: cancelling completes it, which resumes whoever joined it.
package coroutines;

import kotlin.Unit;
import coroutines.context.ContextElement;
import coroutines.context.Continuation;
import coroutines.context.Key;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class Job extends ContextElement {
    public static final Key K = new Key() {};
    public boolean c;
    public final List w = new ArrayList();

    public Job() {
        super(K);
    }

    public void a(Object cause) {
        c = true;
        for (Object k : w) ((Continuation) k).resumeWith(Unit.INSTANCE);
        w.clear();
    }

    public Object t(Continuation k) {
        if (c) return Unit.INSTANCE;
        w.add(k);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
