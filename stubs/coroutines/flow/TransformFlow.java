// Stand-in for the runtime's transforming flow: each upstream value goes through the transform with the collector.
package coroutines.flow;

import coroutines.context.Continuation;
import coroutines.context.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TransformFlow implements Flow {
    public final Function3 t;
    public final Flow u;

    public TransformFlow(Function3 t, Flow u, CoroutineContext c, int capacity, coroutines.flow.BufferOverflow overflow) {
        this.t = t;
        this.u = u;
    }

    public TransformFlow f(CoroutineContext c, int capacity, coroutines.flow.BufferOverflow overflow) {
        return this;
    }

    public Object i(Function2 c, Continuation k) {
        return u.i((v, k2) -> t.invoke(c, v, k2), k);
    }
}
