/*
 * Exercises FieldLayout.Field, its style helpers and two modifier-state classes against the
 * ComposeScope composer, with real Views under Robolectric. compose installs a composer on a
 * FrameLayout, and field builds content that reads value, enabled and the callback target typed
 * from this test's own fields on every run. A test changes those fields, calls recompose, and then
 * uses child index paths and assertLabel to tell which phase the field shows from the label's
 * size, colour and padding.
 */
package ui.state;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import components.*;

import compose.*;

import graphics.ColorStop;

import kotlin.jvm.functions.Function2;

import layout.Insets;
import layout.Padding;

import measure.LayoutChild;
import measure.LayoutIds;

import modifiers.EmptyModifier;
import modifiers.ModifierNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import typography.TextStyle;

import values.StateValue;

@RunWith(RobolectricTestRunner.class)
public class FieldLayoutTest {
    final Activity a = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Each colour is an ARGB value shifted into the high 32 bits of a long, the form assertLabel
     * passes to new ColorStop.
     */
    final FieldStyle style = new FieldStyle(0xFF0000FFL << 32, 0xFF00FF00L << 32, 0xFF888888L << 32);
    final FieldSource source = new FieldSource();
    final FrameLayout root = new FrameLayout(a);
    String value = "", typed;
    boolean enabled = true;
    int runs;

    ComposeScope compose(Function2 content) {
        a.setContentView(root);
        ComposeScope c = new ComposeScope(root);
        c.setContent(content);
        return c;
    }

    Function2 field(boolean wrapped) {
        // Edits land in typed only; the test copies typed back into value itself before
        // recomposing.
        Function2 input = (c, f) -> { TextInput.Input(value, v -> typed = (String) v, source, (ComposeScope) c); return null; };
        Function2 label = (c, f) -> { TextLine.Text("Server", (ComposeScope) c); return null; };
        return (c, f) -> {
            // Wrapped, the root's only child is plain group 1 with no restart scope, so
            // ComposeScope.recompose re-runs this lambda and reads the fields anew; unwrapped, a
            // root child with an update block is re-run instead.
            if (wrapped) ((ComposeScope) c).startGroup(1);
            FieldLayout.Field(value, input, style, null, label, enabled, null, new Padding(8), source, null, (ComposeScope) c, 0, 0);
            if (wrapped) ((ComposeScope) c).endGroup();
            return null;
        };
    }

    View child(int... path) {
        View v = root;
        for (int i : path) v = ((ViewGroup) v).getChildAt(i);
        return v;
    }

    void assertLabel(float sp, long color) {
        // The paths assume the field's node holds the container at index 0, the input box at 1 and
        // the label box at 2.
        TextView label = (TextView) child(0, 2, 0);
        assertEquals("Server", label.getText().toString());
        // getTextSize is in pixels, so the expected value is sp times scaledDensity; 12 sp at a
        // scaledDensity of 2 would be 24 px.
        assertEquals(sp * a.getResources().getDisplayMetrics().scaledDensity, label.getTextSize(), 0.01);
        assertEquals(new ColorStop(color).argb(), label.getCurrentTextColor());
        // A floated 12 sp label sits higher than the input box's top padding; at 16 sp it must
        // not, so this checks both directions.
        assertEquals(sp == 12, child(0, 2).getPaddingTop() < child(0, 1).getPaddingTop());
    }

    @Test
    public void fieldShowsTextLabelAndContainerAndFollowsPhase() {
        value = "abc";
        ComposeScope c = compose(field(true));
        EditText edit = (EditText) child(0, 1, 0);
        assertEquals("abc", edit.getText().toString());
        assertEquals("Container", StyleUtilsKt.getLayoutId(new LayoutChild(child(0, 0))));
        assertLabel(12, style.unfocusedColor);
        // Clearing the EditText reaches onValueChange through the input's text watcher, so typed
        // becomes "".
        edit.setText("");
        assertEquals("", typed);
        value = typed;
        c.recompose();
        // The same EditText survives recomposition, because its node group is reused rather than
        // created again.
        assertSame(edit, child(0, 1, 0));
        // Empty and unfocused, the label drops into the box at 16 sp.
        assertLabel(16, style.unfocusedColor);
        // Focus alone floats the label again, in the focused colour, even with no text.
        edit.requestFocus();
        c.recompose();
        assertLabel(12, style.focusedColor);
        // Disabled colour wins over focus, which is still held.
        enabled = false;
        c.recompose();
        assertLabel(12, style.disabledColor);
    }

    @Test
    public void restartBlockRerunsFieldWithCapturedArguments() {
        ComposeScope c = compose(field(false));
        // The restart block re-runs Field with the arguments captured on the first run, so the new
        // value is not seen and the label stays at 16 sp.
        value = "typed";
        c.recompose();
        assertLabel(16, style.unfocusedColor);
        // Focus still gets through, because the shared source's state is read afresh rather than
        // captured.
        source.focused.setValue(true);
        c.recompose();
        assertLabel(12, style.focusedColor);
    }

    int runs(boolean viaProvideStyles, boolean wrapped) {
        TextStyle st = new TextStyle(20);
        Function2 inner = (c, f) -> {
            runs++;
            // Both helpers must provide colour 7L and style st to their content.
            assertEquals(7L, ((ColorStop) ((ComposeScope) c).consume(ColorLocals.localColor)).value);
            assertSame(st, ((ComposeScope) c).consume(StyleLocals.localStyle));
            return null;
        };
        // runs counts inner's executions over the first composition and one recompose.
        runs = 0;
        ComposeScope s = compose((c, f) -> {
            ComposeScope cs = (ComposeScope) c;
            if (wrapped) cs.startGroup(1);
            if (viaProvideStyles) FieldLayout.ProvideStyles(7L, st, inner, cs, 0);
            else StyleUtilsKt.DrawBorder(7L, st, inner, cs, 0);
            if (wrapped) cs.endGroup();
            return null;
        });
        s.recompose();
        return runs;
    }

    @Test
    public void drawBorderProvidesSkipsAndRestarts() {
        // Wrapped, recompose calls DrawBorder again with the same 7L, st and inner, and it skips,
        // so inner ran once; unwrapped, the restart block re-runs the body and inner runs a second
        // time.
        assertEquals(1, runs(false, true));
        assertEquals(2, runs(false, false));
        assertEquals(2, runs(true, false));
    }

    @Test
    public void subtractAndCachedValue() {
        // MAX_VALUE is kept as is, an ordinary difference is returned (10 - 3 = 7), and a negative
        // one clamps to 0 (5 - 8 gives 0).
        assertEquals(Integer.MAX_VALUE, StyleUtilsKt.subtractSafely(Integer.MAX_VALUE, 5));
        assertEquals(7, StyleUtilsKt.subtractSafely(10, 3));
        assertEquals(0, StyleUtilsKt.subtractSafely(5, 8));
        View v = new View(a);
        assertNull(StyleUtilsKt.getLayoutId(new LayoutChild(v)));
        // A view has no layout id until the tag modifier is applied to it.
        LayoutIds.tag(EmptyModifier.INSTANCE, "Container").apply(v);
        assertEquals("Container", StyleUtilsKt.getLayoutId(new LayoutChild(v)));
    }

    static Insets insets(int n) {
        return new Insets() {
            // Each side returns a different offset from n, so insets(20) reads as 20, 21, 22 and
            // 23.
            public int top(units.Density d) { return n; }
            public int left(units.Density d, units.LayoutDirection l) { return n + 1; }
            public int bottom(units.Density d) { return n + 2; }
            public int right(units.Density d, units.LayoutDirection l) { return n + 3; }
        };
    }

    @Test
    public void proxyReadsHeldInsets() {
        ProxyLayoutScope p = new ProxyLayoutScope(insets(10));
        assertEquals(11, p.left(null, null));
        ((MutableState) p.insets).setValue(insets(20));
        assertEquals(20, p.top(null));
        assertEquals(21, p.left(null, null));
        assertEquals(22, p.bottom(null));
        assertEquals(23, p.right(null, null));
    }

    @Test
    public void focusedStateTraversesAncestorsUnderKey() {
        FocusedState fs = new FocusedState();
        ModifierNode keyed = new FocusedState(), other = new FocusedState();
        keyed.traverseKey = StateKeys.key;
        fs.parent = other;
        other.parent = keyed;
        // With no state set, attaching throws a NullPointerException.
        assertThrows(NullPointerException.class, () -> fs.onAttach(null));
        fs.state = new StateValue();
        keyed.action = 0;
        fs.onAttach(null);
        // Attach marks the ancestor under StateKeys.key with 1 and reset marks it with 2, while
        // other, which has no key, keeps 0.
        assertEquals(1, keyed.action);
        fs.onReset();
        assertEquals(2, keyed.action);
        assertEquals(0, other.action);
    }
}
