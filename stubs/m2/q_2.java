// Stand-in for the toolkit's snapshot holding a tagged counter.
package m2;

public class q_2 {
    public w0.a_2 c;
}
