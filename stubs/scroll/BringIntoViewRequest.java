// Stand-in for the toolkit's bring-into-view request: its current bounds and its waiter.
package scroll;

import kotlin.jvm.functions.Function0;

public class BringIntoViewRequest {
    public interface Waiter {
        void resume(Object value);
    }

    public Function0 currentBounds;
    public Waiter waiter;
}
