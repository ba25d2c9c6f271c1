// Stand-in for the toolkit's focus state value.
package values;

public final class StateValue {
}
