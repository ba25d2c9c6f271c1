// Stand-in for the toolkit's block runner that hands the block a text classifier.
package b3;

import android.view.textclassifier.TextClassifier;
import functions.ContentFunction;

public final class h_2 implements ContentFunction {
    public final TextClassifier t;
    public final ContentFunction b;

    public h_2(TextClassifier t, ContentFunction b, Object completion) {
        this.t = t;
        this.b = b;
    }

    public Object invoke(Object scope, Object k) {
        return b.invoke(t, k);
    }
}
