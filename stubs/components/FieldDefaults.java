// Stand-in for the toolkit's text field defaults: the room, in dp, left above the input for the label.
package components;

public final class FieldDefaults {
    public static final float SPACING = 16f;
}
