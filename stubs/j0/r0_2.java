// Stand-in for the toolkit's gesture parameter.
package j0;

public class r0_2 {
}
