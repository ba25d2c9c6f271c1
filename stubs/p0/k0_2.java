// Stand-in for the toolkit's multimap from a range uid to its anchored ranges.
package p0;

import java.util.HashMap;
import java.util.List;

public class k0_2 extends HashMap {
    public List d(Integer uid) {
        return (List) getOrDefault(uid, i4.s_2.d);
    }
}
