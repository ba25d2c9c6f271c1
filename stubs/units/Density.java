// Stand-in for the toolkit's screen density.
package units;

public final class Density {
}
