// Stand-in for the runtime's shared empty list.
package i4;

import java.util.Collections;
import java.util.List;

public final class s_2 {
    public static final List d = Collections.EMPTY_LIST;
}
