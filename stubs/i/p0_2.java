// Stand-in for the toolkit's shared empty int-to-object map.
package i;

public final class p0_2 {
    public static final c0_2 a = new c0_2(0);
}
