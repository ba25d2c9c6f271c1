// Stand-in for the toolkit's snapshot holding a tagged counter.
package compose;

public class CounterSnapshot {
    public AtomicCounter counter;
}
