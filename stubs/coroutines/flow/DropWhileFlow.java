// Stand-in for the runtime's drop-while flow: values are skipped while the test holds, then all pass.
package coroutines.flow;

import coroutines.context.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class DropWhileFlow implements Flow {
    public final Flow upstream;
    public final Function2 predicate;

    public DropWhileFlow(int kind, Flow upstream, Function2 predicate) {
        this.upstream = upstream;
        this.predicate = predicate;
    }

    public Object collect(Function2 c, Continuation k) {
        boolean[] dropping = {true};
        return upstream.collect((v, k2) -> {
            if (dropping[0] && (Boolean) predicate.invoke(v, k2)) return Unit.INSTANCE;
            dropping[0] = false;
            return c.invoke(v, k2);
        }, k);
    }
}
