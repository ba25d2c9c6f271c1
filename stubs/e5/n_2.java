// Stand-in for the runtime's "there is a subscriber" test on subscriber counts.
package e5;

import functions.ContentFunction;

public final class n_2 implements ContentFunction {
    public n_2(int arity, Object completion) {
    }

    public Object invoke(Object count, Object k) {
        return (Integer) count > 0;
    }
}
