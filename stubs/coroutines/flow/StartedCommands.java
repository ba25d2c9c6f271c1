// Stand-in for the runtime's sharing step that emits the strategy's command for each subscriber count.
package coroutines.flow;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class StartedCommands implements Function3 {
    public final SharingStarted s;

    public StartedCommands(SharingStarted s, Object completion) {
        this.s = s;
    }

    public Object invoke(Object collector, Object count, Object k) {
        return ((Function2) collector).invoke(s.a(count), k);
    }
}
