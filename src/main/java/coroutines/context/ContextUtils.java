/*
 * Supplies the context operations of a context that holds a single element, with keys matched by
 * identity.
 */
package coroutines.context;

import support.FoldOperation;

/**
 * The context operations shared by every single element.
 */
public final class ContextUtils {
    public static CoroutineContext plus(Element self, CoroutineContext context) {
        // Adding the empty context gives self back; otherwise the other context is folded,
        // starting from self.
        if (context == EmptyCoroutineContext.INSTANCE) return self;
        return (CoroutineContext) context.fold(self, new FoldOperation(17));
    }

    public static Element get(Element self, Key key) {
        return self.getKey() == key ? self : null;
    }

    public static CoroutineContext minusKey(Element self, Key key) {
        return self.getKey() == key ? EmptyCoroutineContext.INSTANCE : self;
    }
}
