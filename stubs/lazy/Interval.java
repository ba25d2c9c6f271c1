// Stand-in for the toolkit's interval: b items from index a, with content c.
package lazy;

public class Interval {
    public final int a, b;
    public coroutines.flow.DropWhileFlow c;

    public Interval(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
