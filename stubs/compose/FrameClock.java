// Stand-in for the toolkit's frame clock context element: withFrameNanos runs the callback on the next Choreographer frame.
package compose;

import android.view.Choreographer;
import coroutines.context.ContextElement;
import coroutines.context.Continuation;
import coroutines.context.CoroutineContext;
import coroutines.context.Key;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class FrameClock extends ContextElement {
    public static final Key KEY = new Key() {};

    public FrameClock() {
        super(KEY);
    }

    public static FrameClock of(CoroutineContext c) {
        return (FrameClock) c.get(KEY);
    }

    /**
     * The frame callback stays posted if the caller is cancelled, unlike the toolkit, which
     * removes it on cancellation.
     */
    public Object withFrameNanos(Function1 callback, Continuation k) {
        Choreographer.getInstance().postFrameCallback(t -> k.resumeWith(callback.invoke(t)));
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
