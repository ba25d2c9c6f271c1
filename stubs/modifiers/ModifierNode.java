// Stand-in for the toolkit's modifier node: a node of the modifier tree, found by its traverse key.
package modifiers;

public abstract class ModifierNode {
    public ModifierNode parent;
    public Object traverseKey;
    public int action;
}
