/*
 * Lays out a text field as nested views inside one restart group: a container behind, the input
 * padded down to leave room for a label, then an optional label. The phase comes from the focus
 * state in FieldSource and whether the text is empty, and the phase sets the label's padding and
 * text size, while focus and enabled set its colour. Every argument is captured in a
 * DecorationLambda so a recomposition can rerun Field alone.
 */
package ui.state;

import android.view.View;
import components.FieldDefaults;
import components.FieldSource;
import components.FieldStyle;
import compose.ComposeScope;
import compose.MutableState;
import compose.RecomposeScope;
import composition.ComposableContent;
import input.InputOptions;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import layout.Padding;
import modifiers.ModifierPart;
import nodes.NodeSetters;
import typography.TextStyle;

public final class FieldLayout {
    /**
     * Label text sizes: 12 when it sits above the input, 16 when it sits where the text would be.
     */
    static final TextStyle ABOVE = new TextStyle(12), IN_PLACE = new TextStyle(16);
    /**
     * Used when the caller gives no container content, so ContainerLambda always receives a block.
     */
    static final ComposableContent NONE = (c, changed) -> null;

    // The container behind, then the input under room for the label, then the label above it or in its place.
    public static void Field(CharSequence text, Function2 input, FieldStyle style, Function3 transform,
                             Function2 label, boolean enabled, InputOptions options, Padding padding,
                             FieldSource source, ComposableContent content, ComposeScope c, int changed, int changedMask) {
        c.startRestartGroup(1181312364);
        boolean focused = (Boolean) source.focused.getValue();
        // Focus wins even over empty text; only an unfocused field with "" gets UnfocusedEmpty,
        // the one phase that keeps the label in place.
        FieldFocus phase = focused ? FieldFocus.Focused
                : text.length() == 0 ? FieldFocus.UnfocusedEmpty : FieldFocus.UnfocusedNotEmpty;
        View field = c.startView(NodeSetters.create);
        new ContainerLambda(new MutableState(phase), style, padding, content == null ? NONE : content).invoke(c, 0);
        // Both values are converted to pixels on the field view; the input's top padding adds the
        // spacing to p, which leaves room for a raised label.
        int p = Padding.px(field, padding.dp), top = p + Padding.px(field, FieldDefaults.SPACING);
        c.startView(NodeSetters.create).setPadding(p, top, p, p);
        input.invoke(c, 0);
        c.endNode(true);
        if (label != null) {
            boolean above = phase != FieldFocus.UnfocusedEmpty;
            // A raised label uses half the padding at the top; in place it shares the input's top
            // padding, so it lines up with the text.
            c.startView(NodeSetters.create).setPadding(p, above ? p / 2 : top, p, p);
            // Disabled wins over focus; otherwise focus picks between the two remaining colours.
            long color = !enabled ? style.disabledColor : focused ? style.focusedColor : style.unfocusedColor;
            ProvideStyles(color, above ? ABOVE : IN_PLACE, label, c, 0);
            c.endNode(true);
        }
        // Closes the outer view opened on field, after the container, the input and the label
        // inside it.
        c.endNode(true);
        RecomposeScope rs = c.endRestartGroup();
        if (rs != null) {
            rs.updateBlock = new DecorationLambda(text, input, style, transform, label, enabled, options, padding,
                    source, content, changed, changedMask);
        }
    }

    public static void ProvideStyles(long color, TextStyle style, Function2 content, ComposeScope c, int changed) {
        c.startRestartGroup(-1929187027);
        StyleUtilsKt.DrawBorder(color, style, content, c, changed);
        RecomposeScope rs = c.endRestartGroup();
        if (rs != null) rs.updateBlock = new ShowLambda(color, style, content, changed, 1);
    }

    /**
     * Only Focused selects the focused colour; both unfocused phases share the other one.
     */
    public static ModifierPart containerModifier(FieldStyle style) {
        return phase -> phase == FieldFocus.Focused ? style.focusedColor : style.unfocusedColor;
    }
}
