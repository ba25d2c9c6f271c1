// Stand-in for the toolkit's queue of bring-into-view requests.
package p;

public class a_2 {
    public q0.b_2 a = new q0.b_2();
}
