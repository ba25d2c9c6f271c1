// Stand-in for the runtime's flow built from a block that emits into the collector.
package a1;

import coroutines.context.Continuation;
import e5.e_2;
import functions.ContentFunction;

public final class o_2 implements e_2 {
    public final ContentFunction b;

    public o_2(ContentFunction b) {
        this.b = b;
    }

    public Object i(ContentFunction c, Continuation k) {
        return b.invoke(c, k);
    }
}
