// Stand-in for the toolkit's fill-max-size modifier.
package s;

import android.view.ViewGroup;
import modifiers.Modifier;

public final class x0_2 {
    public static final Modifier b = v -> v.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
}
