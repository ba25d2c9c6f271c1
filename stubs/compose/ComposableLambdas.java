// Stand-in for the toolkit's composable-lambda holder: the lambda itself serves.
package compose;

import compose.ComposeScope;
import functions.ContentFunction;

public final class ComposableLambdas {
    public static ContentFunction c(int key, ContentFunction lambda, ComposeScope c) {
        return lambda;
    }
}
