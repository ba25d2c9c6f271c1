// Stand-in for the toolkit's "duration scale is positive" test.
package animation;

import kotlin.jvm.functions.Function2;

public final class PositiveScaleTest implements Function2 {
    public PositiveScaleTest(int arity, Object completion) {
    }

    public Object invoke(Object scale, Object k) {
        return (Float) scale > 0;
    }
}
