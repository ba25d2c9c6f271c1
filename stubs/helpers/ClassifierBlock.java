// Stand-in for the toolkit's block runner that hands the block a text classifier.
package helpers;

import android.view.textclassifier.TextClassifier;
import kotlin.jvm.functions.Function2;

public final class ClassifierBlock implements Function2 {
    public final TextClassifier classifier;
    public final Function2 block;

    public ClassifierBlock(TextClassifier classifier, Function2 block, Object completion) {
        this.classifier = classifier;
        this.block = block;
    }

    public Object invoke(Object scope, Object k) {
        return block.invoke(classifier, k);
    }
}
