// Stand-in for the toolkit's animated float state.
package animation;

import compose.MutableState;

public class AnimatedFloat extends MutableState {
    public AnimatedFloat(float value) {
        super(value);
    }
}
