// Stand-in for the toolkit's flow body that emits the source's value.
package animation;

import functions.ContentFunction;

public final class ScaleFlowBody implements ContentFunction {
    public final DurationScaleReader s;

    public ScaleFlowBody(DurationScaleReader s, Object completion) {
        this.s = s;
    }

    public Object invoke(Object collector, Object k) {
        return ((ContentFunction) collector).invoke(s.a(), k);
    }
}
