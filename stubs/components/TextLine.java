// Stand-in for the toolkit's text composable: a TextView in the current content colour and text style.
package components;

import android.widget.TextView;
import compose.ComposeScope;
import graphics.ColorStop;
import typography.TextStyle;

public final class TextLine {
    public static void Text(CharSequence text, ComposeScope c) {
        TextView v = (TextView) c.startView(TextView::new);
        v.setText(text);
        v.setTextColor(((ColorStop) c.consume(ColorLocals.localColor)).argb());
        v.setTextSize(((TextStyle) c.consume(StyleLocals.localStyle)).fontSize);
        c.endNode(true);
    }
}
