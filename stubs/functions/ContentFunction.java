// Stand-in for the toolkit's two-argument function type.
package functions;

public interface ContentFunction {
    Object invoke(Object a, Object b);
}
