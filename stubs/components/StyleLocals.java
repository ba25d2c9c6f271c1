// Stand-in for the toolkit's text-style composition local.
package components;

import compose.LocalKey;
import typography.TextStyle;

public final class StyleLocals {
    public static final LocalKey localStyle = new LocalKey(new TextStyle(14));
}
