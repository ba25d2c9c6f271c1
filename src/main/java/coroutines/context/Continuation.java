/*
 * Resumes a suspended computation with a result and gives access to its context.
 */
package coroutines.context;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
