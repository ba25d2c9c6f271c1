// Stand-in for the runtime's mutable state flow: each collector gets the current value, then every change; e counts the collectors.
package coroutines.flow;

import kotlin.Unit;
import coroutines.context.Continuation;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MutableStateFlow implements Flow, Function2 {
    public Object v;
    public MutableStateFlow n;
    public final List s = new ArrayList();

    public MutableStateFlow(Object v) {
        this.v = v;
    }

    public MutableStateFlow e() {
        if (n == null) n = new MutableStateFlow(0);
        return n;
    }

    public void g(Object expect, Object v) {
        invoke(v, null);
    }

    public Object invoke(Object v, Object k) {
        if (!Intrinsics.areEqual(this.v, v)) {
            this.v = v;
            for (Object r : new ArrayList(s)) ((Runnable) r).run();
        }
        return Unit.INSTANCE;
    }

    public Object i(Function2 c, Continuation k) {
        Runnable r = () -> c.invoke(v, k);
        s.add(r);
        e().invoke((Integer) e().v + 1, null);
        r.run();
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
