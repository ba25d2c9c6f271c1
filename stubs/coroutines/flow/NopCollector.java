// Stand-in for the runtime's collector that ignores every value.
package coroutines.flow;

import base.Unit;
import functions.ContentFunction;

public final class NopCollector {
    public static final ContentFunction d = (v, k) -> Unit.INSTANCE;
}
