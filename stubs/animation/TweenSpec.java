// Stand-in for the toolkit's tween animation spec.
package animation;

public final class TweenSpec {
    public final int durationMillis;
    public final Easing easing;

    public TweenSpec(int durationMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }
}
