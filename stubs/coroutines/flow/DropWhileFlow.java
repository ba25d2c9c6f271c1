// Stand-in for the runtime's drop-while flow: values are skipped while the test holds, then all pass.
package coroutines.flow;

import base.Unit;
import coroutines.context.Continuation;
import functions.ContentFunction;

public class DropWhileFlow implements Flow {
    public final Flow f;
    public final ContentFunction p;

    public DropWhileFlow(int kind, Flow f, ContentFunction p) {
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
