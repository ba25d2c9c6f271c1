// Stand-in for the toolkit's source item: an index, a value and the uid of its range.
package lazy;

public class SourceItem {
    public final int a;
    public final Object c;
    public final Integer b;

    public SourceItem(int a, Object c, Integer b) {
        this.a = a;
        this.c = c;
        this.b = b;
    }
}
