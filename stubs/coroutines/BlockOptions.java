// Stand-in for an opaque toolkit argument of body 4's block.
package coroutines;

public class BlockOptions {
}
