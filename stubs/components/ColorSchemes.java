// Stand-in for the toolkit's colour-scheme composition local; light unless a theme provides another.
package components;

import compose.LocalKey;

public final class ColorSchemes {
    public static final ColorScheme light = new ColorScheme(0xFFFFFBFEL << 32, 0xFF1C1B1FL << 32);
    public static final ColorScheme dark = new ColorScheme(0xFF1C1B1FL << 32, 0xFFE6E1E5L << 32);
    public static final LocalKey local = new LocalKey(light);
}
