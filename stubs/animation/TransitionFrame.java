// Stand-in for the toolkit's infinite-transition frame step: moves the owner's animations to the frame time and stores the duration scale.
package animation;

import android.animation.ValueAnimator;
import coroutines.CoroutineScope;
import kotlin.Unit;
import compose.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class TransitionFrame implements Function1 {
    public final InfiniteTransition o;
    public final Ref.FloatRef d;

    public TransitionFrame(MutableState s, InfiniteTransition o, Ref.FloatRef d, CoroutineScope scope, int kind) {
        this.o = o;
        this.d = d;
    }

    public Object invoke(Object nanos) {
        o.f((Long) nanos);
        d.element = ValueAnimator.getDurationScale();
        return Unit.INSTANCE;
    }
}
