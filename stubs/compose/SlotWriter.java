// Stand-in for the composer's slot writer: the current group and the items of each group.
package compose;

import java.util.List;

public class SlotWriter {
    public int currentGroup;
    public List[] groupItems;

    /**
     * A negative location is returned as it stands, unlike the toolkit, which adds the table size
     * to it.
     */
    public int anchorIndex(Anchor anchor) {
        return anchor.location;
    }

    public void advanceBy(int delta) {
        currentGroup += delta;
    }

    public static List itemsAt(SlotWriter writer, Object unused, int position, Object unused2) {
        return writer.groupItems[position];
    }
}
