// Stand-in for the toolkit's interval: size items from startIndex.
package lazy;

public class Interval {
    public final int startIndex, size;

    public Interval(int startIndex, int size) {
        this.startIndex = startIndex;
        this.size = size;
    }
}
