// Stand-in for the runtime's flow: collect hands each value to a collector, a function of (value, continuation).
package coroutines.flow;

import coroutines.context.Continuation;
import kotlin.jvm.functions.Function2;

public interface Flow {
    Object collect(Function2 collector, Continuation k);
}
