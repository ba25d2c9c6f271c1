// Stand-in for the runtime's coroutine helpers: a context's job, delay on the main looper, a child scope, a time limit giving null.
package coroutines;

import android.os.Handler;
import android.os.Looper;
import coroutines.context.Continuation;
import coroutines.context.CoroutineContext;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class Coroutines {
    public static Job getJob(CoroutineContext c) {
        return (Job) c.get(Job.KEY);
    }

    /**
     * A delay of zero or less still posts and suspends, unlike the runtime, which returns at once.
     */
    public static Object delay(long ms, Continuation k) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> k.resumeWith(Unit.INSTANCE), ms);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public static Object coroutineScope(Function2 b, Continuation k) {
        return b.invoke((CoroutineScope) k::getContext, k);
    }

    /**
     * On timeout the caller gets null, but the block keeps running, unlike the runtime, which
     * cancels it.
     */
    public static Object withTimeoutOrNull(long ms, Function2 b, Continuation k) {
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
