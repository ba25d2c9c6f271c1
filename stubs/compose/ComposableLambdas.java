// Stand-in for the toolkit's composable-lambda holder: the lambda itself serves.
package compose;

import compose.ComposeScope;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdas {
    public static Function2 rememberComposableLambda(int key, Function2 lambda, ComposeScope composer) {
        // Returns the lambda unwrapped; the toolkit wraps and remembers it.
        return lambda;
    }
}
