// Stand-in for the toolkit's infinite transition: its child animations run their angle states from one value to another, over and over.
package animation;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class InfiniteTransition {
    public final List c = new ArrayList();
    public long s = -1;

    public AnimatedFloat a(float from, float to, int ms) {
        AnimatedFloat v = new AnimatedFloat(from);
        c.add((Function1) t -> {
            v.setValue(from + (to - from) * ((Long) t / 1000000 % ms) / ms);
            return null;
        });
        return v;
    }

    public void f(long nanos) {
        if (s < 0) s = nanos;
        for (Object o : c) ((Function1) o).invoke(nanos - s);
    }
}
