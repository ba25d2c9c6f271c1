// Stand-in for the toolkit's gesture block: runs the handler with the node's tracker and the parameter.
package input;

import coroutines.CoroutineScope;
import functions.ContentFunction;
import s4.q_2;

public final class GestureBlock implements ContentFunction {
    public final q_2 h;
    public final GestureParameter r;
    public final PointerTracker t;

    public GestureBlock(CoroutineScope scope, q_2 h, GestureParameter r, PointerTracker t, Object completion) {
        this.h = h;
        this.r = r;
        this.t = t;
    }

    public Object invoke(Object node, Object k) {
        return h.invoke(t, r, k);
    }
}
