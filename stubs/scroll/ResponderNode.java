// Stand-in for the toolkit's bring-into-view responder node.
package scroll;

public class ResponderNode {
    public scroll.ContentInViewNode node;

    public static units.Rect localRect(ResponderNode s, scroll.ContainerCoordinates parent, scroll.ChildCoordinates child) {
        return child.bounds == null ? null : child.bounds.translate(parent.position ^ 0x8000000080000000L);
    }
}
