// Stand-in for the toolkit's frame clock context element: d runs the callback on the next Choreographer frame.
package compose;

import android.view.Choreographer;
import coroutines.context.ContextElement;
import coroutines.context.Continuation;
import coroutines.context.CoroutineContext;
import coroutines.context.Key;
import s4.l_2;
import suspension.SuspendState;

public final class FrameClock extends ContextElement {
    public static final Key K = new Key() {};

    public FrameClock() {
        super(K);
    }

    public static FrameClock n(CoroutineContext c) {
        return (FrameClock) c.get(K);
    }

    public Object d(l_2 callback, Continuation k) {
        Choreographer.getInstance().postFrameCallback(t -> k.resumeWith(callback.f(t)));
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
