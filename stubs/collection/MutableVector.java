// Stand-in for the toolkit's mutable vector: size items in content.
package collection;

public class MutableVector {
    public Object[] content = new Object[16];
    public int size;

    public Object removeAt(int i) {
        Object o = content[i];
        System.arraycopy(content, i + 1, content, i, --size - i);
        content[size] = null;
        return o;
    }
}
