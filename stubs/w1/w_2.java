// Stand-in for the toolkit's pointer-input node.
package w1;

public class w_2 {
}
