/*
 * Serves as the base for a context element that is its own one-element context and returns the key
 * it was built with. Lookups, removals and additions are passed to `ContextUtils`.
 */
package coroutines.context;

import kotlin.jvm.functions.Function2;

public abstract class ContextElement implements Element {
    public final Key key;

    public ContextElement(Key key) {this.key = key;}

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // Combining is left to `ContextUtils`, which decides how this element joins another
        // context.
        return ContextUtils.plus(this, context);
    }

    @Override
    public final Key getKey() {return this.key;}

    @Override
    public Element get(Key key) {
        return ContextUtils.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return ContextUtils.minusKey(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Applies the operation once, so a lone element folds like a one-element chain.
        return operation.invoke(initial, this);
    }
}
