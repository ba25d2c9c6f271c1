// Stand-in for the toolkit's block runner that hands the block a text classifier.
package helpers;

import android.view.textclassifier.TextClassifier;
import kotlin.jvm.functions.Function2;

public final class ClassifierBlock implements Function2 {
    public final TextClassifier t;
    public final Function2 b;

    public ClassifierBlock(TextClassifier t, Function2 b, Object completion) {
        this.t = t;
        this.b = b;
    }

    public Object invoke(Object scope, Object k) {
        return b.invoke(t, k);
    }
}
