// Stand-in for the toolkit's sticky-item index.
package lazy;

public class StickyIndex {
}
