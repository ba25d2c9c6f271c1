// Stand-in for the toolkit's scroll result: the pending scroll amount.
package scroll;

public class ScrollResult {
    public float amount;
}
