// Stand-in for the toolkit's interval: size items from startIndex, with its content.
package lazy;

import coroutines.flow.DropWhileFlow;

public class Interval {
    public final int startIndex, size;
    public DropWhileFlow content;

    public Interval(int startIndex, int size) {
        this.startIndex = startIndex;
        this.size = size;
    }
}
