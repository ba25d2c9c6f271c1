// Stand-in for the runtime's coroutine scope: i is its context.
package coroutines;

import coroutines.context.CoroutineContext;

public interface CoroutineScope {
    CoroutineContext i();
}
