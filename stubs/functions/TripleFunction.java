// Stand-in for the toolkit's three-argument function type.
package functions;

public interface TripleFunction {
}
