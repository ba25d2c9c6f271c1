package ui.state;

import components.NodeAction;

import coordination.Coordinator;

import modifiers.ModifierNode;

import nodes.AttachNode;
import nodes.NodeTraversal;

import values.StateValue;

/**
 * A modifier node that, on attach and on reset, traverses the nodes reached through
 * `StateKeys.key` and applies a `NodeAction` to each, with code 1 on attach and 2 on reset.
 */
public final class FocusedState extends ModifierNode implements AttachNode {
    public StateValue state;

    @Override
    public final void onAttach(Coordinator coordinator) {
        NodeAction action = new NodeAction(1);

        NodeTraversal.traverse(this, StateKeys.key, action);
        StateValue state = this.state;

        // Throws `NullPointerException` if `state` is still null after the traversal.
        state.getClass();
    }

    @Override
    public final void onReset() {
        NodeAction action = new NodeAction(2);
        NodeTraversal.traverse(this, StateKeys.key, action);
    }
}
