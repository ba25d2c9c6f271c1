// Stand-in for the composer's anchor: a slot position.
package o0;

public class a_2 {
    public int a;
}
