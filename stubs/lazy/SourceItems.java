// Stand-in for the toolkit's list of source items.
package lazy;

import java.util.List;

public class SourceItems {
    public final List items;

    public SourceItems(List items) {
        this.items = items;
    }
}
