// Stand-in for the runtime's sharing start strategy: a gives the command for a subscriber count.
package coroutines.flow;

public interface SharingStarted {
    SharingCommand a(Object count);
}
