// Stand-in for the toolkit's lazy-list item provider.
package lazy;

/**
 * Only stores its four constructor arguments.
 */
public class ItemProvider {
    public final LazyListState state;
    public final ListContent content;
    public final StickyIndex stickyIndex;
    public final KeyIndex keyIndex;

    public ItemProvider(LazyListState state, ListContent content, StickyIndex stickyIndex, KeyIndex keyIndex) {
        this.state = state;
        this.content = content;
        this.stickyIndex = stickyIndex;
        this.keyIndex = keyIndex;
    }
}
