// Stand-in for the runtime's coroutine scope.
package coroutines;

import coroutines.context.CoroutineContext;

public interface CoroutineScope {
    CoroutineContext getCoroutineContext();
}
