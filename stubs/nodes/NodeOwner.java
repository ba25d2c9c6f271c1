// Stand-in for the toolkit's node owner.
package nodes;

public final class NodeOwner {
    public static final NodeOwner INSTANCE = new NodeOwner();
}
