// Stand-in for the toolkit's lazy-layout key index: count or first index, the intervals or key map, and the keys.
package a1;

public class g0_2 {
    public int a;
    public Object b;
    public Object[] c;
}
