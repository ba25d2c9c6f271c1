// Stand-in for the toolkit's basic text input: an EditText reporting edits and focus.
package components;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import compose.ComposeScope;
import graphics.ColorStop;
import kotlin.jvm.functions.Function1;

public final class TextInput {
    public static void Input(CharSequence value, Function1 onValueChange, FieldSource source, ComposeScope c) {
        EditText e = (EditText) c.startView(EditText::new);
        Object r = c.rememberedValue();
        Object[] h = r == ComposeScope.EMPTY ? new Object[2] : (Object[]) r;
        if (r == ComposeScope.EMPTY) {
            c.updateRememberedValue(h);
            e.setOnFocusChangeListener((v, f) -> ((FieldSource) h[1]).focused.setValue(f));
            e.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int a, int b, int n) {
                }

                public void onTextChanged(CharSequence s, int a, int b, int n) {
                }

                public void afterTextChanged(Editable s) {
                    ((Function1) h[0]).invoke(s.toString());
                }
            });
        }
        h[0] = onValueChange;
        h[1] = source;
        e.setTextColor(((ColorStop) c.consume(ColorLocals.localColor)).argb());
        // setText also fires the watcher, so onValueChange hears external value changes too; the
        // toolkit's text input reports only user edits.
        if (!e.getText().toString().contentEquals(value)) e.setText(value);
        c.endNode(true);
    }
}
