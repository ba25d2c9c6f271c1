// Stand-in for the composer's recomposer registration: the current owner and the pending-errors flag.
package p0;

public final class b_2 {
    public a_2 b;
    public boolean e;
}
