// Stand-in for the runtime's sharing commands.
package e5;

public enum v_2 {
    START, STOP, STOP_AND_RESET
}
