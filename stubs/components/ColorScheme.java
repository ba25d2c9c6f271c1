// Stand-in for the toolkit's colour scheme: n is the background, onBackground the text on it.
package components;

public final class ColorScheme {
    public final long n;
    public final long onBackground;

    public ColorScheme(long n, long onBackground) {
        this.n = n;
        this.onBackground = onBackground;
    }
}
