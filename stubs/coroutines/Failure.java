// Stand-in for the runtime's failed result: F rethrows the failure a result carries.
package coroutines;

public final class Failure {
    public final Throwable e;

    public Failure(Throwable e) {
        this.e = e;
    }

    public static void F(Object r) throws Throwable {
        if (r instanceof Failure) throw ((Failure) r).e;
    }
}
