// Stand-in for the toolkit's flow body that emits the source's value.
package animation;

import kotlin.jvm.functions.Function2;

public final class ScaleFlowBody implements Function2 {
    public final DurationScaleReader source;

    public ScaleFlowBody(DurationScaleReader source, Object completion) {
        this.source = source;
    }

    public Object invoke(Object collector, Object k) {
        return ((Function2) collector).invoke(source.invoke(), k);
    }
}
