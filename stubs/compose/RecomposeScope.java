// Stand-in for the toolkit's recompose scope: updateBlock re-runs the function of its group.
package compose;

import kotlin.jvm.functions.Function2;

public final class RecomposeScope {
    public Function2 updateBlock;
}
