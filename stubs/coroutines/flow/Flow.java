// Stand-in for the runtime's flow: i collects it into a collector, a function of (value, continuation).
package coroutines.flow;

import coroutines.context.Continuation;
import kotlin.jvm.functions.Function2;

public interface Flow {
    Object i(Function2 collector, Continuation k);
}
