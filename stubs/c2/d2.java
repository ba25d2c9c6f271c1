// Stand-in for the toolkit's infinite-animation policy key.
package c2;

import coroutines.context.Key;

public final class d2 {
    public static final Key d = new Key() {};
}
