// Stand-in for two runtime lambdas: the "not started yet" command test, and the maker of a holder's text classifier.
package e5;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import functions.ContentFunction;
import j0.p_2;

public final class z_2 implements ContentFunction {
    public p_2 h;

    public z_2(int arity, Object completion, int flags) {
    }

    public z_2(p_2 h, Object completion) {
        this.h = h;
    }

    public Object invoke(Object v, Object k) {
        if (h == null) return v != v_2.START;
        Context c = h.c;
        TextClassificationContext tc = new TextClassificationContext.Builder(c.getPackageName(), TextClassifier.WIDGET_TYPE_TEXTVIEW).build();
        return h.f = c.getSystemService(TextClassificationManager.class).createTextClassificationSession(tc);
    }
}
