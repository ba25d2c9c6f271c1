// Stand-in for the runtime's list builders.
package a;

import java.util.Arrays;
import java.util.List;

public final class a_2 {
    public static List M(Object... items) {
        return Arrays.asList(items);
    }
}
