// Stand-in for the composer's slot writer: the current position t and the items at each position.
package compose;

import java.util.List;

public class SlotWriter {
    public int t;
    public List[] d;

    public int c(Anchor anchor) {
        return anchor.a;
    }

    public void a(int delta) {
        t += delta;
    }

    public static List n(SlotWriter writer, Object unused, int position, Object unused2) {
        return writer.d[position];
    }
}
