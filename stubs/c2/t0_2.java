// Stand-in for the toolkit's scope given to body 4's block.
package c2;

public class t0_2 {
}
