// Stand-in for the toolkit's colour scheme: n is the background, onBackground the text on it.
package l0;

public final class p_2 {
    public final long n;
    public final long onBackground;

    public p_2(long n, long onBackground) {
        this.n = n;
        this.onBackground = onBackground;
    }
}
