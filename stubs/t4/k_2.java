// Stand-in for the runtime's base of one-argument function objects.
package t4;

public abstract class k_2 implements s4.l_2 {
}
