// Stand-in for two runtime lambdas: the "not started yet" command test, and the maker of a holder's text classifier.
package coroutines.flow;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import helpers.ClassifierHolder;
import kotlin.jvm.functions.Function2;

/**
 * Holderless, it tests the command is not START; else it creates, caches and returns a
 * classification session.
 */
public final class CommandTestOrClassifierMaker implements Function2 {
    public ClassifierHolder holder;

    public CommandTestOrClassifierMaker(int arity, Object completion, int flags) {
    }

    public CommandTestOrClassifierMaker(ClassifierHolder holder, Object completion) {
        this.holder = holder;
    }

    public Object invoke(Object v, Object k) {
        if (holder == null) return v != SharingCommand.START;
        Context c = holder.context;
        TextClassificationContext tc = new TextClassificationContext.Builder(c.getPackageName(), TextClassifier.WIDGET_TYPE_TEXTVIEW).build();
        return holder.classifier = c.getSystemService(TextClassificationManager.class).createTextClassificationSession(tc);
    }
}
