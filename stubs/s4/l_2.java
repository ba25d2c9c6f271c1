// Stand-in for the runtime's one-argument function type.
package s4;

public interface l_2 {
    Object f(Object a);
}
