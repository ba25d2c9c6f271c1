// Stand-in for the composer's scope holder.
package compose;

public class ScopeHolder {
}
