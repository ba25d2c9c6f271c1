// Stand-in for the toolkit's coordinates of a container: its packed position in the root.
package b2;

public class k1_2 {
    public long a;
}
