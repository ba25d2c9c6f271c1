// Stand-in for the toolkit's never-ending block: it calls the function with its scope, then waits for good.
package coroutines;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NeverEndingBlock implements Function2 {
    public final BlockScope scope;
    public final Function1 function;

    public NeverEndingBlock(BlockScope scope, Function1 function, BlockInput d, BlockOptions q, Object completion) {
        this.scope = scope;
        this.function = function;
    }

    public Object invoke(Object childScope, Object k) {
        function.invoke(scope);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
