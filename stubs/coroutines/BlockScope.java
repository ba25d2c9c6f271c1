// Stand-in for the toolkit's scope given to body 4's block.
package coroutines;

public class BlockScope {
}
