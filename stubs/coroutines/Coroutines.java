// Stand-in for the runtime's coroutine helpers: a context's job (j), delay on the main looper (e), a child scope (d), a time limit giving null (x).
package coroutines;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import coroutines.context.Continuation;
import coroutines.context.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class Coroutines {
    public static Job j(CoroutineContext c) {
        return (Job) c.get(Job.K);
    }

    public static Object e(long ms, Continuation k) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> k.resumeWith(Unit.INSTANCE), ms);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public static Object d(Function2 b, Continuation k) {
        return b.invoke((CoroutineScope) k::getContext, k);
    }

    public static Object x(long ms, Function2 b, Continuation k) {
        Continuation once = new Continuation() {
            boolean done;

            public CoroutineContext getContext() {
                return k.getContext();
            }

            public void resumeWith(Object r) {
                if (!done) k.resumeWith(r);
                done = true;
            }
        };
        Object r = b.invoke((CoroutineScope) k::getContext, once);
        if (r == CoroutineSingletons.COROUTINE_SUSPENDED) new Handler(Looper.getMainLooper()).postDelayed(() -> once.resumeWith(null), ms);
        return r;
    }
}
