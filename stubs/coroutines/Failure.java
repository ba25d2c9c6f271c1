// Stand-in for the runtime's failed result: throwOnFailure rethrows the failure a result carries.
package coroutines;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    public static void throwOnFailure(Object r) throws Throwable {
        if (r instanceof Failure) throw ((Failure) r).exception;
    }
}
