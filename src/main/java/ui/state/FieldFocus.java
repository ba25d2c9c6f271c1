/*
 * The three focus states of a field; when not focused, it also tells whether the field is empty.
 */
package ui.state;

public enum FieldFocus {
    Focused, UnfocusedEmpty, UnfocusedNotEmpty
}
