// Stand-in for the toolkit's colour-scheme composition local; light unless a theme provides another.
package l0;

import compose.LocalKey;

public final class q_2 {
    public static final p_2 light = new p_2(0xFFFFFBFEL << 32, 0xFF1C1B1FL << 32);
    public static final p_2 dark = new p_2(0xFF1C1B1FL << 32, 0xFFE6E1E5L << 32);
    public static final LocalKey a = new LocalKey(light);
}
