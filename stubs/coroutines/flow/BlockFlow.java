// Stand-in for the runtime's flow built from a block that emits into the collector.
package coroutines.flow;

import coroutines.context.Continuation;
import functions.ContentFunction;

public final class BlockFlow implements Flow {
    public final ContentFunction b;

    public BlockFlow(ContentFunction b) {
        this.b = b;
    }

    public Object i(ContentFunction c, Continuation k) {
        return b.invoke(c, k);
    }
}
