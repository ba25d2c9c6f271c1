// Stand-in for the toolkit's modifier: here it applies itself to the node's View.
package modifiers;

import android.view.View;

public interface Modifier {
    void apply(View view);
}
