// Stand-in for the toolkit's lazy-layout key index and interval list: number is the count or the first index, data the intervals or the key map, and keys the keys.
package lazy;

public class KeyIndex {
    public int number;
    public Object data;
    public Object[] keys;
}
