// Stand-in for the runtime's mutable float box.
package t4;

public final class q_2 {
    public float d;
}
