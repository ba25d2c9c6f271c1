// Stand-in for the runtime's mutable int box.
package t4;

public class r_2 {
    public int d;
}
