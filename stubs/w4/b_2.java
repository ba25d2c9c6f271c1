// Stand-in for the runtime's int progression: first d, last e.
package w4;

public class b_2 {
    public int d, e;
}
