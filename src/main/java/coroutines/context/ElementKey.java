/*
 * A single shared key that has no members, so it can only be compared by identity.
 */
package coroutines.context;

public final class ElementKey implements Key {
    public static final ElementKey INSTANCE = new ElementKey();
}
