// Stand-in for the toolkit's mutable int-to-object map.
package i;

import java.util.HashMap;

public class c0_2 extends HashMap {
    public c0_2(int capacity) {
        super(capacity);
    }

    public void g(int key, Object value) {
        put(key, value);
    }
}
