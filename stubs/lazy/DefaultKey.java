// Stand-in for the toolkit's default key of an item index.
package lazy;

public class DefaultKey {
    public final int a;

    public DefaultKey(int a) {
        this.a = a;
    }
}
