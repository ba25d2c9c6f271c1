// Stand-in for the toolkit's composed-modifier expansion: these modifiers need none.
package modifiers;

import compose.ComposeScope;

public final class ComposedModifiers {
    public static Modifier materialize(Modifier m, ComposeScope c) {
        return m;
    }
}
