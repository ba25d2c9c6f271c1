// Stand-in for the toolkit's lazy-list item provider.
package lazy;

public class ItemProvider {
    public final LazyListState a;
    public final ListContent b;
    public final StickyIndex c;
    public final lazy.KeyIndex d;

    public ItemProvider(LazyListState a, ListContent b, StickyIndex c, lazy.KeyIndex d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
