// Stand-in for the toolkit's easing curve type.
package animation;

public interface Easing {
}
