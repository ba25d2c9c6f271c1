// Stand-in for the runtime's sharing step that emits the strategy's command for each subscriber count.
package coroutines.flow;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class StartedCommands implements Function3 {
    public final SharingStarted strategy;

    public StartedCommands(SharingStarted strategy, Object completion) {
        this.strategy = strategy;
    }

    public Object invoke(Object collector, Object count, Object k) {
        return ((Function2) collector).invoke(strategy.command(count), k);
    }
}
