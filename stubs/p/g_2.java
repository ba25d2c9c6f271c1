// Stand-in for the toolkit's bring-into-view request: its current bounds and its waiter.
package p;

public class g_2 {
    public interface Waiter {
        void j(Object value);
    }

    public s4.a_2 a;
    public Waiter b;
}
