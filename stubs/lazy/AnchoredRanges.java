// Stand-in for the toolkit's multimap from a range uid to its anchored ranges.
package lazy;

import java.util.HashMap;
import java.util.List;

public class AnchoredRanges extends HashMap {
    public List rangesFor(Integer uid) {
        return (List) getOrDefault(uid, kotlin.collections.CollectionsKt.emptyList());
    }
}
