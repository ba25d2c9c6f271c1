// Stand-in for the toolkit's gesture block: runs the handler with the node's tracker and the parameter.
package input;

import coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GestureBlock implements Function2 {
    public final Function3 h;
    public final GestureParameter r;
    public final PointerTracker t;

    public GestureBlock(CoroutineScope scope, Function3 h, GestureParameter r, PointerTracker t, Object completion) {
        this.h = h;
        this.r = r;
        this.t = t;
    }

    public Object invoke(Object node, Object k) {
        return h.invoke(t, r, k);
    }
}
