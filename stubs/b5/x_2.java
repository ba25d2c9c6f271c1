// Stand-in for the runtime's coroutine scope: i is its context.
package b5;

import coroutines.context.CoroutineContext;

public interface x_2 {
    CoroutineContext i();
}
