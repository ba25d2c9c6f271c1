// Stand-in for the toolkit's content-colour composition local.
package components;

import compose.LocalKey;
import graphics.ColorStop;

public final class ColorLocals {
    public static final LocalKey localColor = new LocalKey(new ColorStop(0xFF000000L << 32));
}
