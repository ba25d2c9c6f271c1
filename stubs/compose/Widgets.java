// Stand-in for the toolkit's button, column and canvas composables, emitted as Android Views.
package compose;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import graphics.DrawScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import modifiers.SizeModifiers;

public final class Widgets {
    public static void Button(String text, Function0 onClick, ComposeScope c) {
        Button view = (Button) c.startView(Button::new);
        view.setText(text);
        view.setOnClickListener(v -> onClick.invoke());
        c.endNode(true);
    }

    public static void Column(Function2 content, ComposeScope c) {
        LinearLayout view = (LinearLayout) c.startView(LinearLayout::new);
        view.setOrientation(LinearLayout.VERTICAL);
        content.invoke(c, 0);
        c.endNode(true);
    }

    /**
     * The view always fills its parent, unlike the toolkit's Canvas, which takes its size from the
     * modifier passed to it.
     */
    public static void Canvas(Function1 onDraw, ComposeScope c) {
        CanvasView view = (CanvasView) c.startView(CanvasView::new);
        SizeModifiers.fillMaxSize.apply(view);
        view.onDraw = onDraw;
        view.invalidate();
        c.endNode(true);
    }

    public static final class CanvasView extends View {
        public Function1 onDraw;

        CanvasView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            onDraw.invoke(new DrawScope(canvas, getWidth(), getHeight()));
        }
    }
}
