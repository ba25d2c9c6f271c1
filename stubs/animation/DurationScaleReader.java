// Stand-in for the toolkit's reader of the animation duration scale.
package animation;

import android.animation.ValueAnimator;
import coroutines.CoroutineScope;

public final class DurationScaleReader implements s4.a_2 {
    public DurationScaleReader(int kind, CoroutineScope scope) {
    }

    public Object a() {
        return ValueAnimator.getDurationScale();
    }
}
