package app.gateway.handlers;

import com.smsway.gateway.MainActivity;

import l0.b2_2;

import o0.w0_2;

import s.x0_2;

/**
 * Composable content lambda. mode picks which content is emitted.
 */
public final class ContentLambda implements s4.p_2 {
    public final int mode;
    public final MainActivity activity;
    public final w0_2 themeState;
    public final boolean flag;

    /**
     * Always selects mode 2, the default branch.
     */
    public ContentLambda(MainActivity activity, w0_2 themeState, boolean flag, int mode) {
        super();
        this.mode = 2;
        this.activity = activity;
        this.themeState = themeState;
        this.flag = flag;
    }

    /**
     * The trailing byte only tells this overload apart from the other one. mode is stored as
     * given.
     */
    public ContentLambda(MainActivity activity, w0_2 themeState, boolean flag, int mode, byte unused) {
        super();
        this.mode = mode;
        this.activity = activity;
        this.themeState = themeState;
        this.flag = flag;
    }

    @Override
    public final Object e(Object composer, Object inventory) {
        switch (this.mode) {
            case 0: {
                 o0.q_2 scopeComposer = (o0.q_2) composer;
                 int changedCode = (Integer) inventory;
                 int flags = MainActivity.NO_FLAGS;

                 // Bit 0 and the low two bits of the changed code decide through O whether content
                 // runs. When O returns false, R is called instead of emitting anything.
                 int normalizedCode = changedCode & 1;
                 boolean shouldRecompose = (changedCode & 3) != 2;
                 boolean requiresUpdate = scopeComposer.O(normalizedCode, shouldRecompose);
                 if (requiresUpdate) {
                     MainActivity activity = this.activity;
                     w0_2 state = this.themeState;
                     boolean flag = this.flag;
                     // Mode 0 wraps a nested ContentLambda in mode 1 and passes it as the content
                     // of b2_2.a.
                     b2_2.a(x0_2.b, null, ((l0.p_2) scopeComposer.j(l0.q_2.a)).n, 0L, 0.0F, null,
                             w0.h_2.c(-357051687, new ContentLambda(activity, state, flag, 1, (byte) 0), scopeComposer),
                             scopeComposer, 12582918, 122);
                 } else {
                     scopeComposer.R();
                 }
                 return h4.j_2.a;
            }

            case 1: {
                 o0.q_2 scopeComposer = (o0.q_2) composer;
                 int changedCode = (Integer) inventory;
                 int flags = MainActivity.NO_FLAGS;

                 int normalizedCode = changedCode & 1;
                 boolean cond = (changedCode & 3) != 2;

                 boolean requires = scopeComposer.O(normalizedCode, cond);
                 if (requires) {
                     MainActivity activity = this.activity;
                     w0_2 theme = this.themeState;
                     boolean flag = this.flag;
                     activity.ScreenContent(theme, flag, scopeComposer, 6);
                 } else {
                     scopeComposer.R();
                 }
                 return h4.j_2.a;
            }

            default: {
                 o0.q_2 scopeComposer = (o0.q_2) composer;
                 int changedCode = (Integer) inventory;
                 int flags = MainActivity.NO_FLAGS;

                 // The default branch emits ScreenContent unconditionally, with the value from
                 // o0.r_2.y(7) and the incoming changed code ignored.
                 int mapped = o0.r_2.y(7);
                 MainActivity activity = this.activity;
                 w0_2 theme = this.themeState;
                 boolean flag = this.flag;
                 activity.ScreenContent(theme, flag, scopeComposer, mapped);
                 return h4.j_2.a;
            }
        }
    }
}
