// Stand-in for the toolkit's layout coordinates of a child: its bounds in the root, null while detached.
package scroll;

public class ChildCoordinates {
    public units.Rect bounds;
}
