// Stand-in for the toolkit's scroll result: the pending scroll amount.
package p;

public class s2_2 {
    public float e;
}
