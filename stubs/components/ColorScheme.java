// Stand-in for the toolkit's colour scheme: the background and the text on it.
package components;

public final class ColorScheme {
    public final long background;
    public final long onBackground;

    public ColorScheme(long background, long onBackground) {
        this.background = background;
        this.onBackground = onBackground;
    }
}
