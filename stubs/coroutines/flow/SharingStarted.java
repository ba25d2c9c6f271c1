// Stand-in for the runtime's sharing start strategy: command gives the command for a subscriber count.
package coroutines.flow;

public interface SharingStarted {
    SharingCommand command(Object count);
}
