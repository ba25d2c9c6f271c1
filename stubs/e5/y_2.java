// Stand-in for the runtime's sharing step that emits the strategy's command for each subscriber count.
package e5;

import functions.ContentFunction;
import s4.q_2;

public final class y_2 implements q_2 {
    public final a0_2 s;

    public y_2(a0_2 s, Object completion) {
        this.s = s;
    }

    public Object invoke(Object collector, Object count, Object k) {
        return ((ContentFunction) collector).invoke(s.a(count), k);
    }
}
