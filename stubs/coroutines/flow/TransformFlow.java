// Stand-in for the runtime's transforming flow: each upstream value goes through the transform with the collector.
package coroutines.flow;

import coroutines.context.Continuation;
import coroutines.context.CoroutineContext;
import functions.ContentFunction;
import s4.q_2;

public final class TransformFlow implements Flow {
    public final q_2 t;
    public final Flow u;

    public TransformFlow(q_2 t, Flow u, CoroutineContext c, int capacity, coroutines.flow.BufferOverflow overflow) {
        this.t = t;
        this.u = u;
    }

    public TransformFlow f(CoroutineContext c, int capacity, coroutines.flow.BufferOverflow overflow) {
        return this;
    }

    public Object i(ContentFunction c, Continuation k) {
        return u.i((v, k2) -> t.invoke(c, v, k2), k);
    }
}
