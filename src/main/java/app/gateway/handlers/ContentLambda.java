/*
 * Supplies composable content for MainActivity as a two-argument callback that takes a composer
 * and a changed code, with mode picking the branch. Mode 0 draws a full-size Surface coloured with
 * the background of the current ColorScheme. It passes the Surface a remembered nested instance in
 * mode 1, and that instance calls activity.ScreenContent with the shared theme state and dark
 * flag. Modes 0 and 1 skip to the group end when the composer reports no work to do, while any
 * other mode calls ScreenContent on every invocation. Every branch returns Unit.
 */
package app.gateway.handlers;

import com.smsway.gateway.MainActivity;

import components.ColorScheme;
import components.ColorSchemes;
import components.SurfaceKt;

import compose.ComposableLambdas;
import compose.ComposeScope;
import compose.ComposeUtils;
import compose.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import modifiers.SizeModifiers;

public final class ContentLambda implements Function2 {
    public final int mode;
    public final MainActivity activity;
    /**
     * themeState and isDark go unchanged to ScreenContent in every branch, and mode 0 copies them
     * into the nested instance it creates.
     */
    public final MutableState themeState;
    public final boolean isDark;

    public ContentLambda(MainActivity activity, MutableState themeState, boolean isDark, int mode) {
        super();
        this.mode = 2;
        this.activity = activity;
        this.themeState = themeState;
        this.isDark = isDark;
    }

    /**
     * The trailing byte only tells this overload apart from the other one, and here mode is taken
     * from the argument.
     */
    public ContentLambda(MainActivity activity, MutableState themeState, boolean isDark, int mode, byte unused) {
        super();
        this.mode = mode;
        this.activity = activity;
        this.themeState = themeState;
        this.isDark = isDark;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0: {
                 ComposeScope scopeComposer = (ComposeScope) composer;
                 int changedCode = (Integer) changed;

                 // Bit 0 and the low two bits of the changed code decide through shouldExecute whether content
                 // runs. When it returns false, skipToGroupEnd is called instead of emitting anything.
                 int normalizedCode = changedCode & 1;
                 // Only a low-two-bit value of 2 gives false. For example, changed 2 gives false,
                 // while 0 or 3 give true, and bit 0 of 2 yields normalizedCode 0.
                 boolean shouldRecompose = (changedCode & 3) != 2;
                 boolean requiresUpdate = scopeComposer.shouldExecute(normalizedCode, shouldRecompose);
                 if (requiresUpdate) {
                     MainActivity activity = this.activity;
                     MutableState state = this.themeState;
                     boolean isDark = this.isDark;
                     // Mode 0 wraps a nested ContentLambda in mode 1 and passes it as the content
                     // of Surface.
                     SurfaceKt.Surface(SizeModifiers.fillMaxSize, null, ((ColorScheme) scopeComposer.consume(ColorSchemes.local)).background, 0L, 0.0F, null,
                             ComposableLambdas.rememberComposableLambda(-357051687, new ContentLambda(activity, state, isDark, 1, (byte) 0), scopeComposer),
                             scopeComposer, 12582918, 122);
                 } else {
                     // Nothing is emitted in this case, so the Surface and its nested content from
                     // the previous composition are kept.
                     scopeComposer.skipToGroupEnd();
                 }
                 return Unit.INSTANCE;
            }

            case 1: {
                 ComposeScope scopeComposer = (ComposeScope) composer;
                 int changedCode = (Integer) changed;

                 int normalizedCode = changedCode & 1;
                 // This uses the same test as mode 0, so changed 2 is the only low-bit pattern
                 // that lets the composer skip ScreenContent.
                 boolean cond = (changedCode & 3) != 2;

                 boolean requires = scopeComposer.shouldExecute(normalizedCode, cond);
                 if (requires) {
                     MainActivity activity = this.activity;
                     MutableState theme = this.themeState;
                     boolean isDark = this.isDark;
                     // The fixed value 6 is passed as ScreenContent's changed argument instead of
                     // the incoming code.
                     activity.ScreenContent(theme, isDark, scopeComposer, 6);
                 } else {
                     scopeComposer.skipToGroupEnd();
                 }
                 return Unit.INSTANCE;
            }

            default: {
                 ComposeScope scopeComposer = (ComposeScope) composer;
                 int changedCode = (Integer) changed;

                 // The default branch emits ScreenContent unconditionally, with the value from
                 // ComposeUtils.updateChangedFlags(7) and the incoming changed code ignored.
                 int mapped = ComposeUtils.updateChangedFlags(7);
                 MainActivity activity = this.activity;
                 MutableState theme = this.themeState;
                 boolean isDark = this.isDark;
                 activity.ScreenContent(theme, isDark, scopeComposer, mapped);
                 return Unit.INSTANCE;
            }
        }
    }
}
