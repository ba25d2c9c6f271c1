/*
 * Holds no elements: lookups find nothing, removal changes nothing, adding returns the other
 * context, and folding returns the initial value.
 */
package coroutines.context;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        context.getClass();
        // Adding any context to the empty one yields that context itself.
        return context;
    }

    @Override
    public final int hashCode() {
        // Zero fits `CombinedContext`, whose hash is the sum of its element hashes.
        return 0;
    }

    @Override
    public final Element get(Key key) {
        key.getClass();
        return null;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        key.getClass();
        return this;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // With no elements to visit, the operation is never called.
        return initial;
    }
}
