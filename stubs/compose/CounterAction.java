// Stand-in for the toolkit's action run before a counter update.
package compose;

public interface CounterAction {
    void run();
}
