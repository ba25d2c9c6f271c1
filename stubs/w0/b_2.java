// Stand-in for the toolkit's action run before a counter update.
package w0;

public interface b_2 {
    void a();
}
