// Stand-in for the toolkit's composable content lambda.
package composition;

import kotlin.jvm.functions.Function2;

public interface ComposableContent extends Function2 {
}
