// Stand-in for the toolkit's gesture parameter.
package input;

public class GestureParameter {
}
