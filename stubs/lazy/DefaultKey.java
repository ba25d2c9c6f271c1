// Stand-in for the toolkit's default key of an item index.
package lazy;

public class DefaultKey {
    public final int index;

    public DefaultKey(int index) {
        this.index = index;
    }
}
