// Stand-in for the toolkit's layout-id modifier: the id becomes the View's parent data (its tag).
package measure;

import chains.ModifierChains;
import modifiers.Modifier;

public final class LayoutIds {
    public static Modifier tag(Modifier m, Object id) {
        return ModifierChains.append(m, v -> v.setTag(new LayoutIdData(id)));
    }
}
