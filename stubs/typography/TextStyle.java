// Stand-in for the toolkit's text style: a font size in sp, NaN when unset.
package typography;

public final class TextStyle {
    public final float fontSize;

    public TextStyle(float fontSize) {
        this.fontSize = fontSize;
    }

    public TextStyle merge(TextStyle other) {
        return other == null || Float.isNaN(other.fontSize) ? this : other;
    }
}
