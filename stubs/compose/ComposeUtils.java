// Stand-in for the toolkit's composer helpers: changed flags, node updates, states and locals.
package compose;

import composition.LocalMap;
import kotlin.jvm.functions.Function2;
import nodes.NodeSetter;

public final class ComposeUtils {
    // Each parameter slot marked changed (0b10x) becomes unchanged (0b01x) for a restart; other bits stay.
    public static int updateChangedFlags(int flags) {
        // A slot marked static (0b11x) becomes 0b01x here, unlike the toolkit, which keeps it
        // 0b11x: for flags 0b110 the result is 0b010.
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return (flags & ~0x36db6db6) | lowBits | (highBits >> 1);
    }

    public static void set(Object value, ComposeScope composer, NodeSetter setter) {
        if (composer.changedValue(value)) composer.apply(value, setter);
    }

    public static ThemeState stateOf(Object initial) {
        return new MutableState(initial);
    }

    public static void provide(ProvidedValue[] values, Function2 content, ComposeScope composer, int changed) {
        LocalMap saved = composer.locals;
        LocalMap map = new LocalMap();
        map.putAll(saved);
        for (ProvidedValue v : values) map.put(v.key, v.value);
        composer.locals = map;
        try {
            content.invoke(composer, changed >> 3 & 14);
        } finally {
            composer.locals = saved;
        }
    }
}
