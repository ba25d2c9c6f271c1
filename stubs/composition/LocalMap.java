// Stand-in for the toolkit's map of composition locals.
package composition;

public final class LocalMap extends java.util.HashMap {
}
