// Stand-in for the runtime's no-argument function type.
package s4;

public interface a_2 {
    Object a();
}
