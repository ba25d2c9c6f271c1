// Stand-in for the toolkit's modifier chaining.
package chains;

import modifiers.Modifier;

public final class ModifierChains {
    public static Modifier append(Modifier first, Modifier next) {
        return v -> {
            first.apply(v);
            next.apply(v);
        };
    }
}
