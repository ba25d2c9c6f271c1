// Stand-in for the toolkit's never-ending block: it calls the function with its scope, then waits for good.
package coroutines;

import functions.ContentFunction;
import s4.l_2;
import suspension.SuspendState;

public final class NeverEndingBlock implements ContentFunction {
    public final BlockScope s;
    public final l_2 f;

    public NeverEndingBlock(BlockScope s, l_2 f, BlockInput d, BlockOptions q, Object completion) {
        this.s = s;
        this.f = f;
    }

    public Object invoke(Object scope, Object k) {
        f.f(s);
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
