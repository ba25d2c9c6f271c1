// Stand-in for the toolkit's "duration scale is positive" test.
package l;

import functions.ContentFunction;

public final class b0_2 implements ContentFunction {
    public b0_2(int arity, Object completion) {
    }

    public Object invoke(Object scale, Object k) {
        return (Float) scale > 0;
    }
}
