// Stand-in for the toolkit's gesture block: runs the handler with the node's tracker and the parameter.
package p;

import b5.x_2;
import functions.ContentFunction;
import j0.r0_2;
import s4.q_2;

public final class m2_2 implements ContentFunction {
    public final q_2 h;
    public final r0_2 r;
    public final j1_2 t;

    public m2_2(x_2 scope, q_2 h, r0_2 r, j1_2 t, Object completion) {
        this.h = h;
        this.r = r;
        this.t = t;
    }

    public Object invoke(Object node, Object k) {
        return h.invoke(t, r, k);
    }
}
