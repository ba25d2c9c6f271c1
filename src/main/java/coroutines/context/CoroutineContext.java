/*
 * A context is a set of elements that can be looked up by key, removed, combined and folded over.
 */
package coroutines.context;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    Object fold(Object initial, Function2 function);
    Element get(Key key);
    CoroutineContext minusKey(Key key);
    CoroutineContext plus(CoroutineContext other);
}
