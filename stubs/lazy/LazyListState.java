// Stand-in for the toolkit's lazy-list state: nearestRange holds the nearest-range state.
package lazy;

public class LazyListState {
    public static class Nearest {
        public Object state;
    }

    public Nearest nearestRange = new Nearest();
}
