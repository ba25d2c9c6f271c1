// Stand-in for the toolkit's text classifier holder: its lock, the cached classifier and the context that makes one.
package helpers;

import android.content.Context;
import android.view.textclassifier.TextClassifier;
import coroutines.Mutex;

public final class ClassifierHolder {
    public final Mutex e = new Mutex();
    public TextClassifier f;
    public final Context c;

    public ClassifierHolder(Context c) {
        this.c = c;
    }
}
