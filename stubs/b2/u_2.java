// Stand-in for a flow class of another helper (placeholder).
package b2;

public class u_2 {
}
