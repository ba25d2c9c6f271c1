// Stand-in for the runtime's flow: i collects it into a collector, a function of (value, continuation).
package e5;

import coroutines.context.Continuation;
import functions.ContentFunction;

public interface e_2 {
    Object i(ContentFunction collector, Continuation k);
}
