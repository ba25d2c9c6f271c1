/*
 * Something that reports its width as a float.
 */
package ui.state;

public interface Measurable {
    float getWidth();
}
