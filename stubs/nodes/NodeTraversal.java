// Stand-in for the toolkit's ancestor traversal: the action visits each ancestor under the key.
package nodes;

import components.NodeAction;
import modifiers.ModifierNode;

public final class NodeTraversal {
    public static void traverse(ModifierNode node, Object key, NodeAction action) {
        for (ModifierNode n = node.parent; n != null; n = n.parent) {
            if (n.traverseKey == key) action.visit(n);
        }
    }
}
