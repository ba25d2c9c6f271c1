// Stand-in for the runtime's sharing step that runs the action with each command.
package coroutines.flow;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CommandCollector implements Function3 {
    public final Function2 action;

    public CommandCollector(Function2 action, Object completion) {
        this.action = action;
    }

    public Object invoke(Object collector, Object command, Object k) {
        return action.invoke(command, k);
    }
}
