// Stand-in for the toolkit's identity easing.
package animation;

public final class LinearEasing implements Easing {
    public static final LinearEasing INSTANCE = new LinearEasing();
}
