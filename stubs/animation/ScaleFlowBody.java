// Stand-in for the toolkit's flow body that emits the source's value.
package animation;

import kotlin.jvm.functions.Function2;

public final class ScaleFlowBody implements Function2 {
    public final DurationScaleReader s;

    public ScaleFlowBody(DurationScaleReader s, Object completion) {
        this.s = s;
    }

    public Object invoke(Object collector, Object k) {
        return ((Function2) collector).invoke(s.invoke(), k);
    }
}
