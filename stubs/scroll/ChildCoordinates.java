// Stand-in for the toolkit's layout coordinates of a child: its bounds in the root, null while detached.
package scroll;

import units.Rect;

public class ChildCoordinates {
    public Rect bounds;
}
