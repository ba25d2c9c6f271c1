// Stand-in for the toolkit's block runner that hands the block a text classifier.
package helpers;

import android.view.textclassifier.TextClassifier;
import functions.ContentFunction;

public final class ClassifierBlock implements ContentFunction {
    public final TextClassifier t;
    public final ContentFunction b;

    public ClassifierBlock(TextClassifier t, ContentFunction b, Object completion) {
        this.t = t;
        this.b = b;
    }

    public Object invoke(Object scope, Object k) {
        return b.invoke(t, k);
    }
}
