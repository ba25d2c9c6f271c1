// Stand-in for the toolkit's mutable vector: f items in d.
package collection;

public class MutableVector {
    public Object[] d = new Object[16];
    public int f;

    public Object k(int i) {
        Object o = d[i];
        System.arraycopy(d, i + 1, d, i, --f - i);
        d[f] = null;
        return o;
    }
}
