// Stand-in for the toolkit's platform text style options.
package typography;

public final class StyleOptions {
}
