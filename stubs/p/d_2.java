// Stand-in for the toolkit's scroll measurements.
package p;

public class d_2 {
}
