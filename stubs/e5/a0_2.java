// Stand-in for the runtime's sharing start strategy: a gives the command for a subscriber count.
package e5;

public interface a0_2 {
    v_2 a(Object count);
}
