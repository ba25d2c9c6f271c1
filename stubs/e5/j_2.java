// Stand-in for the runtime's sharing step that runs the action with each command.
package e5;

import functions.ContentFunction;
import s4.q_2;

public final class j_2 implements q_2 {
    public final ContentFunction a;

    public j_2(ContentFunction a, Object completion) {
        this.a = a;
    }

    public Object invoke(Object collector, Object command, Object k) {
        return a.invoke(command, k);
    }
}
