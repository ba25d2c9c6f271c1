// Stand-in for the runtime's built-in start strategies: a starts at once, b on the first subscriber.
package e5;

public final class w_2 {
    public static final a0_2 a = n -> v_2.START, b = n -> v_2.START;
}
