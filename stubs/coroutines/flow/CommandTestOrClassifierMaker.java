// Stand-in for two runtime lambdas: the "not started yet" command test, and the maker of a holder's text classifier.
package coroutines.flow;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import kotlin.jvm.functions.Function2;
import helpers.ClassifierHolder;

public final class CommandTestOrClassifierMaker implements Function2 {
    public ClassifierHolder h;

    public CommandTestOrClassifierMaker(int arity, Object completion, int flags) {
    }

    public CommandTestOrClassifierMaker(ClassifierHolder h, Object completion) {
        this.h = h;
    }

    public Object invoke(Object v, Object k) {
        if (h == null) return v != SharingCommand.START;
        Context c = h.c;
        TextClassificationContext tc = new TextClassificationContext.Builder(c.getPackageName(), TextClassifier.WIDGET_TYPE_TEXTVIEW).build();
        return h.f = c.getSystemService(TextClassificationManager.class).createTextClassificationSession(tc);
    }
}
