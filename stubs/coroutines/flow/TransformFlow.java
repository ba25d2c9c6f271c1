// Stand-in for the runtime's transforming flow: each upstream value goes through the transform with the collector.
package coroutines.flow;

import coroutines.context.Continuation;
import coroutines.context.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TransformFlow implements Flow {
    public final Function3 transform;
    public final Flow upstream;

    /**
     * Context, capacity and overflow are dropped, and fuse returns the same flow, so values pass
     * straight through with no buffer or context switch.
     */
    public TransformFlow(Function3 transform, Flow upstream, CoroutineContext c, int capacity, BufferOverflow overflow) {
        this.transform = transform;
        this.upstream = upstream;
    }

    public TransformFlow fuse(CoroutineContext c, int capacity, BufferOverflow overflow) {
        return this;
    }

    public Object collect(Function2 c, Continuation k) {
        return upstream.collect((v, k2) -> transform.invoke(c, v, k2), k);
    }
}
