// Stand-in for the toolkit's animated float state.
package l;

import compose.MutableState;

public class a0_2 extends MutableState {
    public a0_2(float value) {
        super(value);
    }
}
