// Stand-in for the toolkit's interval search.
package lazy;

public final class Intervals {
    public static int e(int pos, collection.MutableVector v) {
        int lo = 0, hi = v.f - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            Interval r = (Interval) v.d[mid];
            if (pos < r.a) hi = mid - 1;
            else if (pos >= r.a + r.b) lo = mid + 1;
            else return mid;
        }
        throw new IndexOutOfBoundsException("Index " + pos);
    }
}
