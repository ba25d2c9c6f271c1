// Stand-in for the toolkit's shared empty int-to-object map.
package collection;

public final class IntObjectMaps {
    public static final MutableIntObjectMap a = new MutableIntObjectMap(0);
}
