// Stand-in for the toolkit's node property setter.
package nodes;

import android.view.View;

public interface NodeSetter {
    void set(View node, Object value);
}
