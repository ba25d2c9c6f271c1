// Stand-in for the toolkit's traversal action: marks each visited node with its kind (1 attach, 2 reset).
package components;

import modifiers.ModifierNode;

public final class NodeAction {
    public final int kind;

    public NodeAction(int kind) {
        this.kind = kind;
    }

    public void visit(ModifierNode node) {
        node.action = kind;
    }
}
