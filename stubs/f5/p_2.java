// Stand-in for the runtime's collector that ignores every value.
package f5;

import base.Unit;
import functions.ContentFunction;

public final class p_2 {
    public static final ContentFunction d = (v, k) -> Unit.INSTANCE;
}
