// Stand-in for the toolkit's button, column and canvas composables, emitted as Android Views.
package compose;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import functions.ContentFunction;

public final class Widgets {
    public static void Button(String text, s4.a_2 onClick, ComposeScope c) {
        Button view = (Button) c.startView(Button::new);
        view.setText(text);
        view.setOnClickListener(v -> onClick.a());
        c.endNode(true);
    }

    public static void Column(ContentFunction content, ComposeScope c) {
        LinearLayout view = (LinearLayout) c.startView(LinearLayout::new);
        view.setOrientation(LinearLayout.VERTICAL);
        content.invoke(c, 0);
        c.endNode(true);
    }

    public static void Canvas(s4.l_2 onDraw, ComposeScope c) {
        CanvasView view = (CanvasView) c.startView(CanvasView::new);
        modifiers.SizeModifiers.b.apply(view);
        view.onDraw = onDraw;
        view.invalidate();
        c.endNode(true);
    }

    public static final class CanvasView extends View {
        public s4.l_2 onDraw;

        CanvasView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            onDraw.f(new graphics.DrawScope(canvas, getWidth(), getHeight()));
        }
    }
}
