// Stand-in for the runtime's flow operators: NO_VALUE marks no value, distinctUntilChanged drops repeats, first waits for the first value that passes.
package coroutines.flow;

import coroutines.context.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FlowKt {
    public static final Object NO_VALUE = new Object();

    public static Flow distinctUntilChanged(Flow flow) {
        return (c, k) -> {
            Object[] last = {NO_VALUE};
            return flow.collect((v, k2) -> {
                if (Intrinsics.areEqual(last[0], v)) return Unit.INSTANCE;
                last[0] = v;
                return c.invoke(v, k2);
            }, k);
        };
    }

    /**
     * The flow is never stopped after a match, and a flow that ends with no match never resumes
     * the caller, unlike the runtime, which throws NoSuchElementException.
     */
    public static Object first(Flow flow, Function2 predicate, Continuation k) {
        Object[] s = {NO_VALUE, null};
        flow.collect((v, k2) -> {
            if (s[0] == NO_VALUE && (Boolean) predicate.invoke(v, k2)) {
                s[0] = v;
                if (s[1] != null) k.resumeWith(v);
            }
            return Unit.INSTANCE;
        }, k);
        s[1] = k;
        return s[0] == NO_VALUE ? CoroutineSingletons.COROUTINE_SUSPENDED : s[0];
    }
}
