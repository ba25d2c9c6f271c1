/*
 * A keyed context entry that counts as a one-element context.
 */
package coroutines.context;

/**
 * One keyed entry of a context, itself a context of size one.
 */
public interface Element extends CoroutineContext {
    Key getKey();
}
