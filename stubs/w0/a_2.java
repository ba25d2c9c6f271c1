// Stand-in for the toolkit's atomic counter.
package w0;

import java.util.concurrent.atomic.AtomicInteger;

public class a_2 extends AtomicInteger {
}
