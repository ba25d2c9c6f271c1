// Stand-in for the toolkit's interval search.
package v;

public final class m_2 {
    public static int e(int pos, q0.b_2 v) {
        int lo = 0, hi = v.f - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            i_2 r = (i_2) v.d[mid];
            if (pos < r.a) hi = mid - 1;
            else if (pos >= r.a + r.b) lo = mid + 1;
            else return mid;
        }
        throw new IndexOutOfBoundsException("Index " + pos);
    }
}
