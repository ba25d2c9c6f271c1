// Stand-in for the runtime's reflection factory holder.
package runtime;

public final class Reflection {
    public static final Reflection factory = new Reflection();
}
