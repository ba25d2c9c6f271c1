// Stand-in for the composer's anchor: a slot position.
package compose;

public class Anchor {
    public int location;
}
