// Stand-in for the composer's slot writer: the current position t and the items at each position.
package o0;

import java.util.List;

public class f2_2 {
    public int t;
    public List[] d;

    public int c(a_2 anchor) {
        return anchor.a;
    }

    public void a(int delta) {
        t += delta;
    }
}
