// Stand-in for the runtime's drop-while flow: values are skipped while the test holds, then all pass.
package b2;

import base.Unit;
import coroutines.context.Continuation;
import e5.e_2;
import functions.ContentFunction;

public class u_2 implements e_2 {
    public final e_2 f;
    public final ContentFunction p;

    public u_2(int kind, e_2 f, ContentFunction p) {
        this.f = f;
        this.p = p;
    }

    public Object i(ContentFunction c, Continuation k) {
        boolean[] dropping = {true};
        return f.i((v, k2) -> {
            if (dropping[0] && (Boolean) p.invoke(v, k2)) return Unit.INSTANCE;
            dropping[0] = false;
            return c.invoke(v, k2);
        }, k);
    }
}
