// Stand-in for the runtime's buffer-overflow policy.
package d5;

public enum a_2 {
    SUSPEND
}
