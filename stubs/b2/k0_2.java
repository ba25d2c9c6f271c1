// Stand-in for the toolkit's layout coordinates of a child: its bounds in the root, null while detached.
package b2;

public class k0_2 {
    public i1.c_2 a;
}
