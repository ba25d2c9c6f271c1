// Stand-in for the toolkit's infinite transition: its child animations run their angle states from one value to another, over and over.
package animation;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class InfiniteTransition {
    public final List animations = new ArrayList();
    public long startNanos = -1;

    public AnimatedFloat animateFloat(float from, float to, int ms) {
        AnimatedFloat v = new AnimatedFloat(from);
        animations.add((Function1) t -> {
            v.setValue(from + (to - from) * ((Long) t / 1000000 % ms) / ms);
            return null;
        });
        return v;
    }

    public void advanceTo(long nanos) {
        if (startNanos < 0) startNanos = nanos;
        for (Object o : animations) ((Function1) o).invoke(nanos - startNanos);
    }
}
