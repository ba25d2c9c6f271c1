// Stand-in for the runtime's flow built from a block that emits into the collector.
package coroutines.flow;

import coroutines.context.Continuation;
import kotlin.jvm.functions.Function2;

public final class BlockFlow implements Flow {
    public final Function2 block;

    public BlockFlow(Function2 block) {
        this.block = block;
    }

    public Object collect(Function2 c, Continuation k) {
        return block.invoke(c, k);
    }
}
