// Stand-in for the toolkit's never-ending block: it calls the function with its scope, then waits for good.
package coroutines;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NeverEndingBlock implements Function2 {
    public final BlockScope s;
    public final Function1 f;

    public NeverEndingBlock(BlockScope s, Function1 f, BlockInput d, BlockOptions q, Object completion) {
        this.s = s;
        this.f = f;
    }

    public Object invoke(Object scope, Object k) {
        f.invoke(s);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
