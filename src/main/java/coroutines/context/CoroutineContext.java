package coroutines.context;

import functions.ContentFunction;

/**
 * A keyed set of elements. plus and minusKey return contexts instead of changing this one.
 */
public interface CoroutineContext {
    Object fold(Object initial, ContentFunction function);
    Element get(Key key);
    CoroutineContext minusKey(Key key);
    CoroutineContext plus(CoroutineContext other);
}
