// Stand-in for the toolkit's default key of an item index.
package v;

public class g_2 {
    public final int a;

    public g_2(int a) {
        this.a = a;
    }
}
