// Stand-in for the toolkit's measurable child: a View, whose tag holds its parent data.
package measure;

import android.view.View;

public final class LayoutChild {
    public final View view;

    public LayoutChild(View view) {
        this.view = view;
    }

    public Object parentData() {
        return view.getTag();
    }
}
