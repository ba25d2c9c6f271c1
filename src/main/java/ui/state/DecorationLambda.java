/*
 * Captures every argument of one `FieldLayout.Field` call so the call can be replayed later with
 * the same values. On each run, it recomputes both flag words with
 * `ComposeUtils.updateChangedFlags` and calls `Field` again with the composer it is given.
 */
package ui.state;

import components.FieldSource;
import components.FieldStyle;

import compose.ComposeScope;
import compose.ComposeUtils;

import composition.ComposableContent;

import input.InputOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import layout.Padding;

public final class DecorationLambda implements Function2 {
    public final CharSequence text;
    public final Function2 input;
    public final FieldStyle style;
    public final Function3 transform;
    public final Function2 label;
    public final boolean enabled;
    public final InputOptions options;
    public final Padding padding;
    public final FieldSource source;
    public final ComposableContent content;
    /**
     * Flags from the original call; bit 0 is forced on before replay.
     */
    public final int changed;
    /**
     * Second flag word from the original call, updated without forcing bit 0.
     */
    public final int changedMask;

    public DecorationLambda(CharSequence text, Function2 input, FieldStyle style, Function3 transform,
                            Function2 label, boolean enabled, InputOptions options, Padding padding,
                            FieldSource source, ComposableContent content, int changed, int changedMask) {

        this.text = text;
        this.input = input;
        this.style = style;
        this.transform = transform;
        this.label = label;
        this.enabled = enabled;
        this.options = options;
        this.padding = padding;

        this.source = source;
        this.content = content;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();

        // Setting bit 0 before the update is the only difference from how the mask flags are
        // handled.
        int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        int maskFlags = ComposeUtils.updateChangedFlags(this.changedMask);

        // The composer passed to `invoke` is used instead of the original one, so the replay runs
        // in the current composition.
        FieldLayout.Field(
                this.text,
                this.input,
                this.style,
                this.transform,
                this.label,
                this.enabled,
                this.options,
                this.padding,
                this.source,
                this.content,
                (ComposeScope) composer,
                changedFlags,
                maskFlags
        );

        return Unit.INSTANCE;
    }
}
