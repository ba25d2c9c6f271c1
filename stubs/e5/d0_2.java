// Stand-in for the runtime's mutable state flow: each collector gets the current value, then every change; e counts the collectors.
package e5;

import base.Unit;
import coroutines.context.Continuation;
import functions.ContentFunction;
import java.util.ArrayList;
import java.util.List;
import runtime.StringCompare;
import suspension.SuspendState;

public final class d0_2 implements e_2, ContentFunction {
    public Object v;
    public d0_2 n;
    public final List s = new ArrayList();

    public d0_2(Object v) {
        this.v = v;
    }

    public d0_2 e() {
        if (n == null) n = new d0_2(0);
        return n;
    }

    public void g(Object expect, Object v) {
        invoke(v, null);
    }

    public Object invoke(Object v, Object k) {
        if (!StringCompare.areEqual(this.v, v)) {
            this.v = v;
            for (Object r : new ArrayList(s)) ((Runnable) r).run();
        }
        return Unit.INSTANCE;
    }

    public Object i(ContentFunction c, Continuation k) {
        Runnable r = () -> c.invoke(v, k);
        s.add(r);
        e().invoke((Integer) e().v + 1, null);
        r.run();
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
