// Stand-in for the toolkit's text classifier holder: its lock, the cached classifier and the context that makes one.
package j0;

import android.content.Context;
import android.view.textclassifier.TextClassifier;
import j5.b_2;

public final class p_2 {
    public final b_2 e = new b_2();
    public TextClassifier f;
    public final Context c;

    public p_2(Context c) {
        this.c = c;
    }
}
