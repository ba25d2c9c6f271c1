// Stand-in for the runtime's drop-while flow: values are skipped while the test holds, then all pass.
package coroutines.flow;

import kotlin.Unit;
import coroutines.context.Continuation;
import kotlin.jvm.functions.Function2;

public class DropWhileFlow implements Flow {
    public final Flow f;
    public final Function2 p;

    public DropWhileFlow(int kind, Flow f, Function2 p) {
        this.f = f;
        this.p = p;
    }

    public Object i(Function2 c, Continuation k) {
        boolean[] dropping = {true};
        return f.i((v, k2) -> {
            if (dropping[0] && (Boolean) p.invoke(v, k2)) return Unit.INSTANCE;
            dropping[0] = false;
            return c.invoke(v, k2);
        }, k);
    }
}
