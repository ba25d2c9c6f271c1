// Stand-in for the toolkit's lazy-layout key index: count or first index, the intervals or key map, and the keys.
package lazy;

public class KeyIndex {
    public int a;
    public Object b;
    public Object[] c;
}
