// Stand-in for the toolkit's layout direction.
package units;

public final class LayoutDirection {
}
