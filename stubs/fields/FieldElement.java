// Stand-in for the toolkit's text field container modifier: padding and a border in the colour for the state it reads on each use.
package fields;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import graphics.ColorStop;
import layout.Padding;
import modifiers.Modifier;
import modifiers.ModifierPart;
import reflection.ReadableProperty;

public final class FieldElement implements Modifier {
    public final ReadableProperty state;
    public final Padding padding;
    public final ModifierPart part;

    public FieldElement(ReadableProperty state, Padding padding, ModifierPart part, int flags) {
        this.state = state;
        this.padding = padding;
        this.part = part;
    }

    @Override
    public void apply(View v) {
        int p = Padding.px(v, padding.dp);
        v.setPadding(p, p, p, p);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(Padding.px(v, 1), new ColorStop(part.color(state.get())).argb());
        v.setBackground(border);
    }
}
