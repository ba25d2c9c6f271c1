/*
 * Chains context elements into a linked list: each node holds one element plus the context added
 * before it in `left`, and the innermost `left` is a single element. `get` and `minusKey` walk
 * from the newest element inward. `fold` visits elements oldest first, and `plus` and `toString`
 * are built on it. `equals` compares two chains by size and by looking up every element's key in
 * the other chain, so two chains are equal whatever order their elements were added in.
 */
package coroutines.context;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import support.FoldOperation;

public final class CombinedContext implements CoroutineContext, Serializable {
    /**
     * Rest of the chain: another `CombinedContext` or a single element at the innermost end.
     */
    public final CoroutineContext left;
    /**
     * Newest element of the chain; lookups and removals check it before `left`.
     */
    public final Element element;

    public CombinedContext(Element element, CoroutineContext left) {
        // Throws `NullPointerException` for a null argument before any field is set.
        left.getClass();
        element.getClass();
        this.left = left;
        this.element = element;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        context.getClass();
        // Adding the empty context changes nothing, so this chain is returned without folding.
        if (context == EmptyCoroutineContext.INSTANCE) return this;
        // Folds the other context's elements onto this chain, with `FoldOperation` doing the work
        // of each step.
        return (CoroutineContext) context.fold(this, new FoldOperation(17));
    }

    // Equal when both chains have the same length and every element of this chain is found in the other.
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CombinedContext) {
                CombinedContext other = (CombinedContext) o;
                // Counting starts at 2 because the innermost node holds its own element plus a
                // `left` that is not combined. For example, ((a+b)+c) steps left once, reaching 3,
                // then stops at a.
                int size = 2;
                CombinedContext otherNode = other;

                while (true) {
                    CoroutineContext context = otherNode.left;

                    if (!(context instanceof CombinedContext)) {
                        context = null;
                    }

                    otherNode = (CombinedContext) context;
                    if (otherNode == null) {
                        // The length of this chain is counted the same way, so the two counts can
                        // be compared.
                        int count = 2;
                        CombinedContext node = this;

                        while (true) {
                            CoroutineContext thisLeft = node.left;

                            if (!(thisLeft instanceof CombinedContext)) {
                                thisLeft = null;
                            }

                            node = (CombinedContext) thisLeft;
                            if (node == null) {
                                // Chains of different length are never equal, even if one contains
                                // all of the other's elements.
                                boolean completeOk = size == count;

                                if (completeOk) {
                                    CombinedContext current = this;

                                    while (true) {
                                        Element element = current.element;
                                        // Each element of this chain must be found in the other
                                        // chain under its key. Because the sizes already match,
                                        // this proves both chains hold the same elements.
                                        Element got = other.get(element.getKey());

                                        boolean bad = !Intrinsics.areEqual(got, element);
                                        if (bad) return false;

                                        CoroutineContext rest = current.left;
                                        if (!(rest instanceof CombinedContext)) {
                                            rest.getClass();
                                            // The innermost `left` is cast to `Element`, so a
                                            // chain whose end is not an element fails here.
                                            Element last = (Element) rest;
                                            got = other.get(last.getKey());

                                            bad = !Intrinsics.areEqual(got, last);
                                            if (bad) return false;
                                            return true;
                                        }

                                        current = (CombinedContext) rest;
                                    }
                                }

                                return false;
                            }

                            ++count;
                        }
                    }

                    ++size;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Recursion makes this the sum of all element hashes, which ignores order as `equals`
        // does.
        return this.left.hashCode() + this.element.hashCode();
    }

    @Override
    public final Element get(Key key) {
        key.getClass();
        CombinedContext node = this;

        while (true) {
            // Each node's element is asked first, so the newest match wins over any older element
            // with the same key.
            Element got = node.element.get(key);
            if (got != null) {
                return got;
            }

            CoroutineContext context = node.left;
            if (!(context instanceof CombinedContext)) {
                // The innermost `left` answers the lookup, and its result, found or null, is
                // returned as is.
                return context.get(key);
            }

            node = (CombinedContext) context;
        }
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        key.getClass();
        Element element = this.element;
        Element got = element.get(key);
        CoroutineContext left = this.left;
        if (got != null) {
            // When the newest element matches, only this node is dropped and `left` is returned
            // unchanged.
            return left;
        } else {
            CoroutineContext newLeft = left.minusKey(key);

            // The same chain is returned when nothing was removed, and a lone element replaces a
            // node whose rest became empty.
            return ((newLeft == left) ? this : (
                     (newLeft == EmptyCoroutineContext.INSTANCE) ? element : new CombinedContext(element, newLeft)));
        }
    }

    @Override
    public final String toString() {
        // Brackets wrap the folded text, with `FoldOperation` building each piece.
        return "[" + this.fold("", new FoldOperation(16)) + "]";
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Folds `left` first, so the oldest element is handled first. For example,
        // ((a+b)+c).fold(i, op) gives op(op(op(i, a), b), c).
        return operation.invoke(this.left.fold(initial, operation), this.element);
    }
}
