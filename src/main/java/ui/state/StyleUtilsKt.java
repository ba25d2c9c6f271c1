/*
 * Provides a composable that merges a text style into the current local style. It also provides a
 * colour value, then runs content under both. The class also has helpers to read a layout id from
 * a child's parent data and to subtract with clamping. `DrawBorder` keeps a dirty bit set with a
 * slot for each parameter and skips work when nothing changed. It registers itself for restart
 * through `ShowLambda` kind 0.
 */
package ui.state;

import components.ColorLocals;
import components.StyleLocals;

import compose.ComposeScope;
import compose.ComposeUtils;
import compose.LocalKey;
import compose.ProvidedValue;
import compose.RecomposeScope;

import graphics.ColorStop;

import kotlin.jvm.functions.Function2;

import measure.LayoutChild;
import measure.LayoutIdData;

import typography.StyleConfig;
import typography.StyleOptions;
import typography.TextStyle;

public abstract class StyleUtilsKt {
    public static final StyleConfig DEFAULT_STYLE = new StyleConfig(null, new StyleOptions());

    /**
     * Bits 1–2, 4–5 and 7–8 of `changed` are the slots for `color`, `style` and `content`.
     */
    public static final void DrawBorder(long color, TextStyle style, Function2 content, ComposeScope composer, int changed) {
        composer.startRestartGroup(-684938728);
        int dirty = changed;

        // Record which parameters changed since the last composition.
        if ((changed & 6) == 0) {
            // A slot left at 0 by the caller is filled in by asking the composer. The upper bit
            // (4, 32 or 256) means changed, and the lower bit (2, 16 or 128) means the same.
            int flags = composer.changedLong(color) ? 4 : 2;
            dirty |= flags;
        }

        if ((changed & 48) == 0) {
            int flags = composer.changedValue(style) ? 32 : 16;
            dirty |= flags;
        }

        if ((changed & 384) == 0) {
            int flags = composer.changedInstance(content) ? 256 : 128;
            dirty |= flags;
        }

        // Work is skipped only when bit 0 is clear and all three slots say "same". For example,
        // dirty = 2+16+128 = 146 passes false as the second argument.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ProvidedValue[] providers = new ProvidedValue[2];

            LocalKey localKey = StyleLocals.localStyle;
            // The current local style is merged with the parameter, and the result replaces the
            // local style for the content.
            TextStyle resolved = ((TextStyle) composer.consume(localKey)).merge(style);

            ColorStop provided = new ColorStop(color);
            providers[0] = ColorLocals.localColor.provides(provided);

            providers[1] = localKey.provides(resolved);
            // Moves the content slot down three bits and adds bit 3. For example, dirty 256
            // becomes (32 & 112) | 8 = 40.
            ComposeUtils.provide(providers, content, composer, (dirty >> 3 & 112) | 8);
        } else {
            composer.skipToGroupEnd();
        }

        // A non-null scope means this group can restart, so it stores a block that calls
        // `DrawBorder` again with the original `changed`.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            Function2 block = new ShowLambda(color, style, content, changed, 0);
            scope.updateBlock = block;
        }
    }

    /**
     * Returns the value from the child's parent data when it is `LayoutIdData`, and null for any
     * other or missing parent data.
     */
    public static final Object getLayoutId(LayoutChild node) {
        LayoutIdData result = null;
        Object m = node.parentData();

        if (m instanceof LayoutIdData) {
            result = (LayoutIdData) m;
        }

        if (result != null) {
            return result.value;
        } else {
            return null;
        }
    }

    public static final int subtractSafely(int a, int b) {
        // `Integer.MAX_VALUE` is treated as unbounded and returned unchanged. For example, (MAX,
        // 10) gives MAX.
        if (a == Integer.MAX_VALUE) {
            return a;
        } else {
            int result = a - b;
            // A negative difference is clamped to 0. For example, (5, 8) gives 0, and (8, 5) gives
            // 3.
            return (result >= 0) ? result : 0;
        }
    }
}
