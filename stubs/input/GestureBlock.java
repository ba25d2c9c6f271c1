// Stand-in for the toolkit's gesture block: runs the handler with the node's tracker and the parameter.
package input;

import coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GestureBlock implements Function2 {
    public final Function3 handler;
    public final GestureParameter parameter;
    public final PointerTracker tracker;

    public GestureBlock(CoroutineScope scope, Function3 handler, GestureParameter parameter, PointerTracker tracker, Object completion) {
        this.handler = handler;
        this.parameter = parameter;
        this.tracker = tracker;
    }

    public Object invoke(Object node, Object k) {
        return handler.invoke(tracker, parameter, k);
    }
}
