// Stand-in for the composer's composition owner.
package compose;

public class CompositionOwner {
}
