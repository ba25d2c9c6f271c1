// Stand-in for the toolkit's infinite-transition frame step: moves the owner's animations to the frame time and stores the duration scale.
package animation;

import android.animation.ValueAnimator;
import compose.MutableState;
import coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class TransitionFrame implements Function1 {
    public final InfiniteTransition transition;
    public final Ref.FloatRef scale;

    public TransitionFrame(MutableState s, InfiniteTransition transition, Ref.FloatRef scale, CoroutineScope scope, int kind) {
        this.transition = transition;
        this.scale = scale;
    }

    public Object invoke(Object nanos) {
        transition.advanceTo((Long) nanos);
        scale.element = ValueAnimator.getDurationScale();
        return Unit.INSTANCE;
    }
}
