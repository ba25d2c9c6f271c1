// Stand-in for the toolkit's bring-into-view responder node.
package scroll;

import units.Rect;

public class ResponderNode {
    public ContentInViewNode node;

    public static Rect localRect(ResponderNode s, ContainerCoordinates parent, ChildCoordinates child) {
        return child.bounds == null ? null : child.bounds.translate(parent.position ^ 0x8000000080000000L);
    }
}
