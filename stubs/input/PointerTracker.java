// Stand-in for the toolkit's pointer tracker of an input node.
package input;

public final class PointerTracker {
    public final PointerInputNode node;

    public PointerTracker(PointerInputNode node) {
        this.node = node;
    }
}
