// Stand-in for the toolkit's keyboard options.
package input;

public final class InputOptions {
}
