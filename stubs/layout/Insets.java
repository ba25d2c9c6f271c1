// Stand-in for the toolkit's window insets.
package layout;

import units.Density;
import units.LayoutDirection;

public interface Insets {
    int top(Density density);

    int left(Density density, LayoutDirection direction);

    int bottom(Density density);

    int right(Density density, LayoutDirection direction);
}
