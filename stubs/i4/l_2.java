// Stand-in for the runtime's list helpers: first, last, lastOrNull and plus.
package i4;

import java.util.ArrayList;
import java.util.List;

public final class l_2 {
    public static Object e0(List l) {
        return l.get(0);
    }

    public static Object j0(List l) {
        return l.get(l.size() - 1);
    }

    public static Object k0(List l) {
        return l.isEmpty() ? null : j0(l);
    }

    public static List m0(List a, List b) {
        ArrayList r = new ArrayList(a);
        r.addAll(b);
        return r;
    }
}
