// Stand-in for the runtime's transforming flow: each upstream value goes through the transform with the collector.
package f5;

import coroutines.context.Continuation;
import coroutines.context.CoroutineContext;
import e5.e_2;
import functions.ContentFunction;
import s4.q_2;

public final class k_2 implements e_2 {
    public final q_2 t;
    public final e_2 u;

    public k_2(q_2 t, e_2 u, CoroutineContext c, int capacity, d5.a_2 overflow) {
        this.t = t;
        this.u = u;
    }

    public k_2 f(CoroutineContext c, int capacity, d5.a_2 overflow) {
        return this;
    }

    public Object i(ContentFunction c, Continuation k) {
        return u.i((v, k2) -> t.invoke(c, v, k2), k);
    }
}
