// Stand-in for the toolkit's pointer tracker of an input node.
package p;

import w1.w_2;

public final class j1_2 {
    public final w_2 n;

    public j1_2(w_2 n) {
        this.n = n;
    }
}
