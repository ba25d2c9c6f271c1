// Stand-in for the toolkit's tween animation spec: d is the duration in ms.
package l;

public final class j_2 {
    public final int d;

    public j_2(int d) {
        this.d = d;
    }
}
