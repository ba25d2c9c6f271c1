// Stand-in for the toolkit's node coordinator.
package coordination;

public final class Coordinator {
}
