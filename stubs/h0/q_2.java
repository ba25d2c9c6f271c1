// Stand-in for an opaque toolkit argument of body 4's block.
package h0;

public class q_2 {
}
