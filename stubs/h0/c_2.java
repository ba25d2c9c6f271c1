// Stand-in for the toolkit's never-ending block: it calls the function with its scope, then waits for good.
package h0;

import c2.t0_2;
import functions.ContentFunction;
import s4.l_2;
import suspension.SuspendState;

public final class c_2 implements ContentFunction {
    public final t0_2 s;
    public final l_2 f;

    public c_2(t0_2 s, l_2 f, d_2 d, q_2 q, Object completion) {
        this.s = s;
        this.f = f;
    }

    public Object invoke(Object scope, Object k) {
        f.f(s);
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
