// Stand-in for the toolkit's interval search.
package lazy;

import collection.MutableVector;

/**
 * Binary-searches sorted intervals; an uncovered position throws.
 */
public final class Intervals {
    public static int search(int pos, MutableVector v) {
        int lo = 0, hi = v.size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            Interval r = (Interval) v.content[mid];
            if (pos < r.startIndex) hi = mid - 1;
            else if (pos >= r.startIndex + r.size) lo = mid + 1;
            else return mid;
        }
        throw new IndexOutOfBoundsException("Index " + pos);
    }
}
