// Stand-in for the toolkit's text classifier holder: its lock, the cached classifier and the context that makes one.
package helpers;

import android.content.Context;
import android.view.textclassifier.TextClassifier;
import coroutines.Mutex;

public final class ClassifierHolder {
    public final Mutex mutex = new Mutex();
    public TextClassifier classifier;
    public final Context context;

    public ClassifierHolder(Context context) {
        this.context = context;
    }
}
