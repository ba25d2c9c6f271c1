// Stand-in for the toolkit's infinite-animation policy key.
package animation;

import coroutines.context.Key;

public final class InfiniteAnimationPolicy {
    public static final Key KEY = new Key() {};
}
