// Stand-in for the runtime's flow built from a block that emits into the collector.
package coroutines.flow;

import coroutines.context.Continuation;
import kotlin.jvm.functions.Function2;

public final class BlockFlow implements Flow {
    public final Function2 b;

    public BlockFlow(Function2 b) {
        this.b = b;
    }

    public Object i(Function2 c, Continuation k) {
        return b.invoke(c, k);
    }
}
