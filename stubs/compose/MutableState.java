// Stand-in for the toolkit's mutable state: a change schedules one recomposition on the main looper.
package compose;

import kotlin.jvm.internal.Intrinsics;

public class MutableState implements ThemeState {
    Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (Intrinsics.areEqual(this.value, value)) return;
        this.value = value;
        ComposeScope.invalidate();
    }
}
