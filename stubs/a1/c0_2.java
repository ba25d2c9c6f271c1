// Stand-in for the toolkit's reader of the animation duration scale.
package a1;

import android.animation.ValueAnimator;
import b5.x_2;

public final class c0_2 implements s4.a_2 {
    public c0_2(int kind, x_2 scope) {
    }

    public Object a() {
        return ValueAnimator.getDurationScale();
    }
}
