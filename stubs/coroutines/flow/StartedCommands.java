// Stand-in for the runtime's sharing step that emits the strategy's command for each subscriber count.
package coroutines.flow;

import functions.ContentFunction;
import s4.q_2;

public final class StartedCommands implements q_2 {
    public final SharingStarted s;

    public StartedCommands(SharingStarted s, Object completion) {
        this.s = s;
    }

    public Object invoke(Object collector, Object count, Object k) {
        return ((ContentFunction) collector).invoke(s.a(count), k);
    }
}
