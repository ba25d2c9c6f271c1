// Stand-in for the toolkit's bring-into-view request: its current bounds and its waiter.
package scroll;

public class BringIntoViewRequest {
    public interface Waiter {
        void j(Object value);
    }

    public s4.a_2 a;
    public Waiter b;
}
