// Stand-in for the toolkit's box layout.
package layout;

import measure.MeasurePolicy;

public final class BoxLayout {
    /**
     * propagateMinConstraints is ignored here, while the toolkit's box passes its minimum
     * constraints on to its children when it is true.
     */
    public static MeasurePolicy policyFor(int gravity, boolean propagateMinConstraints) {
        return new MeasurePolicy(gravity);
    }
}
