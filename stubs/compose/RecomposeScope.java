// Stand-in for the toolkit's recompose scope: updateBlock re-runs the function of its group.
package compose;

import functions.ContentFunction;

public final class RecomposeScope {
    public ContentFunction updateBlock;
}
