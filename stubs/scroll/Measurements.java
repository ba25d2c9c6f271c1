// Stand-in for the toolkit's scroll measurements.
package scroll;

public class Measurements {
}
