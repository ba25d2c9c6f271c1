// Stand-in for the toolkit's Surface: a FrameLayout node painted with the colour, holding the content.
package components;

import android.widget.FrameLayout;
import compose.ComposeScope;
import graphics.ColorStop;
import kotlin.jvm.functions.Function2;
import modifiers.Modifier;

public final class SurfaceKt {
    public static void Surface(Modifier modifier, Object shape, long color, long contentColor, float elevation, Object border,
                         Function2 content, ComposeScope c, int changed, int defaults) {
        FrameLayout view = (FrameLayout) c.startView(FrameLayout::new);
        modifier.apply(view);
        view.setBackgroundColor(new ColorStop(color).argb());
        // Shape, elevation, border and contentColor are unused here; the toolkit's Surface applies
        // them.
        content.invoke(c, 0);
        c.endNode(true);
    }
}
