// Stand-in for the toolkit's bring-into-view request: its current bounds and its waiter.
package scroll;

public class BringIntoViewRequest {
    public interface Waiter {
        void resume(Object value);
    }

    public kotlin.jvm.functions.Function0 currentBounds;
    public Waiter waiter;
}
