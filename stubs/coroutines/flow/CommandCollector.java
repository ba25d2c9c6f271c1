// Stand-in for the runtime's sharing step that runs the action with each command.
package coroutines.flow;

import functions.ContentFunction;
import s4.q_2;

public final class CommandCollector implements q_2 {
    public final ContentFunction a;

    public CommandCollector(ContentFunction a, Object completion) {
        this.a = a;
    }

    public Object invoke(Object collector, Object command, Object k) {
        return a.invoke(command, k);
    }
}
