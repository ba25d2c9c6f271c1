// Stand-in for the toolkit's infinite-transition frame step: moves the owner's animations to the frame time and stores the duration scale.
package animation;

import android.animation.ValueAnimator;
import coroutines.CoroutineScope;
import base.Unit;
import compose.MutableState;
import s4.l_2;
import t4.q_2;

public final class TransitionFrame implements l_2 {
    public final InfiniteTransition o;
    public final q_2 d;

    public TransitionFrame(MutableState s, InfiniteTransition o, q_2 d, CoroutineScope scope, int kind) {
        this.o = o;
        this.d = d;
    }

    public Object f(Object nanos) {
        o.f((Long) nanos);
        d.d = ValueAnimator.getDurationScale();
        return Unit.INSTANCE;
    }
}
