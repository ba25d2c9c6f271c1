/*
 * Restart block that replays one of two composable calls with captured arguments. Kind 0 calls
 * `StyleUtilsKt.DrawBorder`, and any other kind calls `FieldLayout.ProvideStyles`. Both force bit
 * 0 into the saved flags and use the composer given to `invoke`.
 */
package ui.state;

import compose.ComposeScope;
import compose.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import typography.TextStyle;

public final class ShowLambda implements Function2 {
    public final int changed;
    public final long color;
    public final TextStyle style;
    public final Function2 content;

    /**
     * Selects the target: 0 means `DrawBorder`, and every other value means `ProvideStyles`.
     */
    public final int kind;

    public ShowLambda(long color, TextStyle style, Function2 content, int changed, int kind) {
        this.kind = kind;

        this.color = color;
        this.style = style;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                ((Integer) changed).intValue();

                // The saved flags, with bit 0 set, are passed on, not the `changed` argument of
                // `invoke`.
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                StyleUtilsKt.DrawBorder(this.color, this.style, this.content, (ComposeScope) composer, flags);

                break;
            } default: {
                ((Integer) changed).getClass();

                int newChanged = ComposeUtils.updateChangedFlags(this.changed | 1);
                // Any kind other than 0 falls through to here, so an unknown kind still calls
                // `ProvideStyles`.
                FieldLayout.ProvideStyles(this.color, this.style, this.content, (ComposeScope) composer, newChanged);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
