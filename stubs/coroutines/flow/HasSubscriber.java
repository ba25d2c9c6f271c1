// Stand-in for the runtime's "there is a subscriber" test on subscriber counts.
package coroutines.flow;

import kotlin.jvm.functions.Function2;

public final class HasSubscriber implements Function2 {
    public HasSubscriber(int arity, Object completion) {
    }

    public Object invoke(Object count, Object k) {
        return (Integer) count > 0;
    }
}
