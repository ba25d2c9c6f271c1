// Stand-in for the toolkit's read-only state.
package compose;

public interface ThemeState {
    Object getValue();
}
