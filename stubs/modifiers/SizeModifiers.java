// Stand-in for the toolkit's fill-max-size modifier.
package modifiers;

import android.view.ViewGroup;
import modifiers.Modifier;

public final class SizeModifiers {
    public static final Modifier fillMaxSize = v -> {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        if (params == null) v.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        else params.width = params.height = -1;
    };
}
