// Stand-in for the toolkit's float animatable: animateTo moves state to the target over the spec's duration, one step per Choreographer frame.
package animation;

import android.view.Choreographer;
import compose.MutableState;
import coroutines.context.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class Animatable {
    public final MutableState state;

    public Animatable(float v) {
        state = new MutableState(v);
    }

    public Object getValue() {
        return state.getValue();
    }

    public static Object animateTo(Animatable a, Object target, TweenSpec spec, Object velocity, Continuation k, int mask) {
        float from = (Float) a.getValue(), to = (Float) target;
        Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
            long s = -1;

            public void doFrame(long t) {
                if (s < 0) s = t;
                // Progress is linear in frame time and ignores spec.easing and velocity, unlike
                // the toolkit's tween, which applies its easing.
                float p = Math.min(1, (t - s) / 1e6f / spec.durationMillis);
                a.state.setValue(from + (to - from) * p);
                if (p < 1) Choreographer.getInstance().postFrameCallback(this);
                else k.resumeWith(Unit.INSTANCE);
            }
        });
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
