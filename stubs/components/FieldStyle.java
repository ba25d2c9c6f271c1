// Stand-in for the toolkit's text field colours (colour longs).
package components;

public final class FieldStyle {
    public final long focusedColor, unfocusedColor, disabledColor;

    public FieldStyle(long focusedColor, long unfocusedColor, long disabledColor) {
        this.focusedColor = focusedColor;
        this.unfocusedColor = unfocusedColor;
        this.disabledColor = disabledColor;
    }
}
