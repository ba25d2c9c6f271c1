// Stand-in for the runtime's reflected callable.
package reflection;

public interface ReflectedCallable {
    Object call();
}
