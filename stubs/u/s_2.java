// Stand-in for the toolkit's lazy-list state: e holds the nearest-range state in its e.
package u;

public class s_2 {
    public static class Nearest {
        public Object e;
    }

    public Nearest e = new Nearest();
}
