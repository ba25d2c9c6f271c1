// Stand-in for the toolkit's container modifier part: the colour for a field state.
package modifiers;

public interface ModifierPart {
    long color(Object state);
}
