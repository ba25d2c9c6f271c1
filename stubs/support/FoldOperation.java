// Stand-in for the runtime's fold lambdas: 16 joins elements for toString, 17 adds an element to a context.
package support;

import coroutines.context.CombinedContext;
import coroutines.context.CoroutineContext;
import coroutines.context.Element;
import coroutines.context.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class FoldOperation implements Function2 {
    public final int kind;

    public FoldOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        if (kind == 16) {
            String s = (String) acc;
            return s.isEmpty() ? element.toString() : s + ", " + element;
        }
        Element e = (Element) element;
        CoroutineContext rest = ((CoroutineContext) acc).minusKey(e.getKey());
        // Unlike Kotlin's CoroutineContext.plus, this never moves a ContinuationInterceptor to the
        // end.
        return rest == EmptyCoroutineContext.INSTANCE ? e : new CombinedContext(e, rest);
    }
}
