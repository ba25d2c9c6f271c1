// Stand-in for the runtime's collector that ignores every value.
package coroutines.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NopCollector {
    public static final Function2 INSTANCE = (v, k) -> Unit.INSTANCE;
}
