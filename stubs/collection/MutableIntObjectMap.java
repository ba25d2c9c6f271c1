// Stand-in for the toolkit's mutable int-to-object map.
package collection;

import java.util.HashMap;

public class MutableIntObjectMap extends HashMap {
    public MutableIntObjectMap(int capacity) {
        super(capacity);
    }

    public void set(int key, Object value) {
        put(key, value);
    }
}
