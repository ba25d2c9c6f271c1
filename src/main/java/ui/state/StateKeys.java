/*
 * Holds one shared object, distinct from every other object.
 */
package ui.state;

public final class StateKeys {
    public static final Object key = new Object();
}
