// Stand-in for the toolkit's lazy-list content: its intervals.
package lazy;

public class ListContent {
    public KeyIndex intervals;
}
