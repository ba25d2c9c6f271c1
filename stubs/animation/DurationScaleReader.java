// Stand-in for the toolkit's reader of the animation duration scale.
package animation;

import android.animation.ValueAnimator;
import coroutines.CoroutineScope;

public final class DurationScaleReader implements kotlin.jvm.functions.Function0 {
    public DurationScaleReader(int kind, CoroutineScope scope) {
    }

    public Object invoke() {
        return ValueAnimator.getDurationScale();
    }
}
