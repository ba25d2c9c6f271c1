// Stand-in for the toolkit's interval: size items from startIndex, with its content.
package lazy;

public class Interval {
    public final int startIndex, size;
    public coroutines.flow.DropWhileFlow content;

    public Interval(int startIndex, int size) {
        this.startIndex = startIndex;
        this.size = size;
    }
}
