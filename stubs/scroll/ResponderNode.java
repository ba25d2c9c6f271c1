// Stand-in for the toolkit's bring-into-view responder node.
package scroll;

public class ResponderNode {
    public scroll.ContentInViewNode r;

    public static units.Rect E0(ResponderNode s, scroll.ContainerCoordinates parent, scroll.ChildCoordinates child) {
        return child.a == null ? null : child.a.i(parent.a ^ 0x8000000080000000L);
    }
}
