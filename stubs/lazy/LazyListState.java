// Stand-in for the toolkit's lazy-list state: e holds the nearest-range state in its e.
package lazy;

public class LazyListState {
    public static class Nearest {
        public Object e;
    }

    public Nearest e = new Nearest();
}
