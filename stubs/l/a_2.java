// Stand-in for the toolkit's infinite-transition frame step: moves the owner's animations to the frame time and stores the duration scale.
package l;

import android.animation.ValueAnimator;
import b5.x_2;
import base.Unit;
import compose.MutableState;
import s4.l_2;
import t4.q_2;

public final class a_2 implements l_2 {
    public final c0_2 o;
    public final q_2 d;

    public a_2(MutableState s, c0_2 o, q_2 d, x_2 scope, int kind) {
        this.o = o;
        this.d = d;
    }

    public Object f(Object nanos) {
        o.f((Long) nanos);
        d.d = ValueAnimator.getDurationScale();
        return Unit.INSTANCE;
    }
}
