/*
 * Builds three shared tween specs once, when the class is loaded. One spec uses linear easing, and
 * two use the same cubic easing with different durations.
 */
package ui.state;

import animation.CubicEasing;
import animation.LinearEasing;
import animation.TweenSpec;

public abstract class AnimationSpecs {
    public static final TweenSpec linearSpec120;
    public static final TweenSpec easedSpec150;
    public static final TweenSpec easedSpec120;

    static {
        // One easing instance is shared by both eased specs.
        CubicEasing easing = new CubicEasing(0.4F, 0.0F, 0.6F, 1.0F);

        LinearEasing linear = LinearEasing.INSTANCE;
        linearSpec120 = new TweenSpec(120, linear);

        easedSpec150 = new TweenSpec(150, easing);

        easedSpec120 = new TweenSpec(120, easing);
    }
}
