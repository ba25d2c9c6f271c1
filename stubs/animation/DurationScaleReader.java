// Stand-in for the toolkit's reader of the animation duration scale.
package animation;

import android.animation.ValueAnimator;
import coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

public final class DurationScaleReader implements Function0 {
    public DurationScaleReader(int kind, CoroutineScope scope) {
    }

    public Object invoke() {
        return ValueAnimator.getDurationScale();
    }
}
