// Stand-in for the toolkit's pointer-input runner: p runs the gesture block on the input node.
package l4;

import coroutines.context.Continuation;
import functions.ContentFunction;
import w1.w_2;

public final class e_2 {
    public static Object p(w_2 node, ContentFunction gesture, Continuation k) {
        return gesture.invoke(node, k);
    }
}
