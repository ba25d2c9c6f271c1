// Stand-in for the toolkit's "duration scale is positive" test.
package animation;

import functions.ContentFunction;

public final class PositiveScaleTest implements ContentFunction {
    public PositiveScaleTest(int arity, Object completion) {
    }

    public Object invoke(Object scale, Object k) {
        return (Float) scale > 0;
    }
}
