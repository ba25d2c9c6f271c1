// Stand-in for the toolkit's source item: an index, a value and the uid of its range.
package lazy;

public class SourceItem {
    public final int index;
    public final Object value;
    public final Integer rangeUid;

    public SourceItem(int index, Object value, Integer rangeUid) {
        this.index = index;
        this.value = value;
        this.rangeUid = rangeUid;
    }
}
