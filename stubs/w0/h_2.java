// Stand-in for the toolkit's composable-lambda holder: the lambda itself serves.
package w0;

import compose.ComposeScope;
import functions.ContentFunction;

public final class h_2 {
    public static ContentFunction c(int key, ContentFunction lambda, ComposeScope c) {
        return lambda;
    }
}
