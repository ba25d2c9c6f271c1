// Stand-in for the toolkit's bring-into-view responder node.
package w;

public class h_2 {
    public p.i_2 r;

    public static i1.c_2 E0(h_2 s, b2.k1_2 parent, b2.k0_2 child) {
        return child.a == null ? null : child.a.i(parent.a ^ 0x8000000080000000L);
    }
}
