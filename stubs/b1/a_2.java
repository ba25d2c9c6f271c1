// Stand-in for the toolkit's list of source items.
package b1;

import java.util.List;

public class a_2 {
    public final List a;

    public a_2(List a) {
        this.a = a;
    }
}
