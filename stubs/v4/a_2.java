// Stand-in for the runtime's failed result: F rethrows the failure a result carries.
package v4;

public final class a_2 {
    public final Throwable e;

    public a_2(Throwable e) {
        this.e = e;
    }

    public static void F(Object r) throws Throwable {
        if (r instanceof a_2) throw ((a_2) r).e;
    }
}
