// Stand-in for the runtime's "there is a subscriber" test on subscriber counts.
package coroutines.flow;

import functions.ContentFunction;

public final class HasSubscriber implements ContentFunction {
    public HasSubscriber(int arity, Object completion) {
    }

    public Object invoke(Object count, Object k) {
        return (Integer) count > 0;
    }
}
