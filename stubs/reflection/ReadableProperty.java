// Stand-in for the runtime's readable property.
package reflection;

public interface ReadableProperty extends ReflectedCallable {
    Object get();
}
