// Stand-in for the runtime's flow: i collects it into a collector, a function of (value, continuation).
package coroutines.flow;

import coroutines.context.Continuation;
import functions.ContentFunction;

public interface Flow {
    Object i(ContentFunction collector, Continuation k);
}
