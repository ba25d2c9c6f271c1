// Stand-in for the toolkit's flow body that emits the source's value.
package c2;

import a1.c0_2;
import functions.ContentFunction;

public final class h3 implements ContentFunction {
    public final c0_2 s;

    public h3(c0_2 s, Object completion) {
        this.s = s;
    }

    public Object invoke(Object collector, Object k) {
        return ((ContentFunction) collector).invoke(s.a(), k);
    }
}
