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

/**
 * Captures every Field argument, so a restarted group re-runs Field with the same inputs and
 * flags.
 */
public final class DecorationLambda implements Function2 {
    public final CharSequence text;
    public final Function2 onValueChange;
    public final FieldStyle style;
    public final Function3 transform;
    public final Function2 decoration;
    public final boolean enabled;
    public final InputOptions modifier;
    public final Padding visualTransformation;
    public final FieldSource interactionSource;
    public final ComposableContent cursorBrush;
    public final int changed;
    public final int changedMask;

    public DecorationLambda(CharSequence text, Function2 onValueChange, FieldStyle style, Function3 transform,
                            Function2 decoration, boolean enabled, InputOptions modifier, Padding visualTransformation,
                            FieldSource interactionSource, ComposableContent cursorBrush, int changed, int changedMask) {

        this.text = text;
        this.onValueChange = onValueChange;
        this.style = style;
        this.transform = transform;
        this.decoration = decoration;
        this.enabled = enabled;
        this.modifier = modifier;
        this.visualTransformation = visualTransformation;

        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();

        // Bit 0 is set on changed to force execution, while changedMask passes through without it.
        int changedOk1 = ComposeUtils.updateChangedFlags(this.changed | 1);
        int changedOk2 = ComposeUtils.updateChangedFlags(this.changedMask);

        FieldLayout.Field(
                this.text,
                this.onValueChange,
                this.style,
                this.transform,
                this.decoration,
                this.enabled,
                this.modifier,
                this.visualTransformation,
                this.interactionSource,
                this.cursorBrush,
                (ComposeScope) composer,
                changedOk1,
                changedOk2
        );

        return Unit.INSTANCE;
    }
}
