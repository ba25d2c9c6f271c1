// Stand-in for the runtime's list builders.
package a;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class a_2 {
    public static List M(Object... items) {
        return Arrays.asList(items);
    }

    public static List L(Object item) {
        return Collections.singletonList(item);
    }

    public static List n(compose.SlotWriter writer, Object unused, int position, Object unused2) {
        return writer.d[position];
    }
}
