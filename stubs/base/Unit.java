// Stand-in for the runtime's Unit value.
package base;

public final class Unit {
    public static final Unit INSTANCE = new Unit();
}
