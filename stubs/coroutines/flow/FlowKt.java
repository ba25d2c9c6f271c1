// Stand-in for the runtime's flow operators: a marks no value, d drops repeats, f waits for the first value that passes.
package coroutines.flow;

import kotlin.Unit;
import coroutines.context.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowKt {
    public static final Object a = new Object();

    public static Flow d(Flow f) {
        return (c, k) -> {
            Object[] last = {a};
            return f.i((v, k2) -> {
                if (Intrinsics.areEqual(last[0], v)) return Unit.INSTANCE;
                last[0] = v;
                return c.invoke(v, k2);
            }, k);
        };
    }

    public static Object f(Flow f, Function2 p, Continuation k) {
        Object[] s = {a, null};
        f.i((v, k2) -> {
            if (s[0] == a && (Boolean) p.invoke(v, k2)) {
                s[0] = v;
                if (s[1] != null) k.resumeWith(v);
            }
            return Unit.INSTANCE;
        }, k);
        s[1] = k;
        return s[0] == a ? CoroutineSingletons.COROUTINE_SUSPENDED : s[0];
    }
}
