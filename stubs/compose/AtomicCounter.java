// Stand-in for the toolkit's atomic counter.
package compose;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicCounter extends AtomicInteger {
}
