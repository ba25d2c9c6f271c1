// Stand-in for the composer's pending-state type.
package o0;

public class v0_2 {
}
