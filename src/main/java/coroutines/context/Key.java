package coroutines.context;

/**
 * Identifies an element of a context; keys compare by identity.
 */
public interface Key {
}
