// Stand-in for the toolkit's multimap from a range uid to its anchored ranges.
package lazy;

import java.util.HashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;

public class AnchoredRanges extends HashMap {
    public List rangesFor(Integer uid) {
        return (List) getOrDefault(uid, CollectionsKt.emptyList());
    }
}
