// Stand-in for the toolkit's pointer-input runner: run runs the gesture block on the input node.
package input;

import coroutines.context.Continuation;
import kotlin.jvm.functions.Function2;

public final class PointerInput {
    public static Object run(PointerInputNode node, Function2 gesture, Continuation k) {
        return gesture.invoke(node, k);
    }
}
