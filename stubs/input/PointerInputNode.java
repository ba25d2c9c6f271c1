// Stand-in for the toolkit's pointer-input node.
package input;

public class PointerInputNode {
}
