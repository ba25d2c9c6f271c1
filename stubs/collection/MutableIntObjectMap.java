// Stand-in for the toolkit's mutable int-to-object map.
package collection;

import java.util.HashMap;

public class MutableIntObjectMap extends HashMap {
    public MutableIntObjectMap(int capacity) {
        super(capacity);
    }

    public void g(int key, Object value) {
        put(key, value);
    }
}
