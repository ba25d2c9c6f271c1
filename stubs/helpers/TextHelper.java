// Stand-in for the toolkit's node update helper: remembers the value and applies it to the current node.
package helpers;

import compose.ComposeScope;
import nodes.NodeSetter;

public final class TextHelper {
    public static void updateKeyHash(int remember, ComposeScope c, int value, NodeSetter setter) {
        c.updateRememberedValue(remember);
        c.apply(value, setter);
    }
}
