// Stand-in for the toolkit's shared empty int-to-object map.
package collection;

public final class IntObjectMaps {
    public static final MutableIntObjectMap EMPTY = new MutableIntObjectMap(0);
}
