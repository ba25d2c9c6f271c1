// Stand-in for the toolkit's platform text style.
package typography;

public final class StyleConfig {
    public final TextStyle style;
    public final StyleOptions options;

    public StyleConfig(TextStyle style, StyleOptions options) {
        this.style = style;
        this.options = options;
    }
}
