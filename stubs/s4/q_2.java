// Stand-in for the runtime's three-argument function type.
package s4;

public interface q_2 {
    Object invoke(Object a, Object b, Object c);
}
