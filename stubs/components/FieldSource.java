// Stand-in for the toolkit's interaction source: whether the field has focus.
package components;

import compose.MutableState;

public final class FieldSource {
    public final MutableState focused = new MutableState(false);
}
