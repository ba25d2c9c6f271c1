// Stand-in for the toolkit's node factory: nodes are Android Views.
package nodes;

import android.content.Context;
import android.view.View;

public interface NodeConstructor {
    View create(Context context);
}
