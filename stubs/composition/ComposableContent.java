// Stand-in for the toolkit's composable content lambda.
package composition;

import functions.ContentFunction;

public interface ComposableContent extends ContentFunction {
}
