// Stand-in for the toolkit's node factory and setters: a box is a FrameLayout.
package nodes;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import measure.MeasurePolicy;
import modifiers.Modifier;

public final class NodeSetters {
    public static final NodeConstructor create = FrameLayout::new;
    public static final NodeSetter setMeasurePolicy = (v, p) -> ((ViewGroup) v).setOnHierarchyChangeListener((MeasurePolicy) p);
    // Views read no composition locals.
    public static final NodeSetter setLocals = (v, l) -> {
    };
    // The key hash becomes the View id, the key Android saves view state under.
    public static final NodeSetter setKeyHash = (v, h) -> v.setId((Integer) h);
    public static final NodeSetter setModifier = (v, m) -> ((Modifier) m).apply(v);
}
