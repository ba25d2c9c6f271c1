// Stand-in for the toolkit's measure policy: a box gives its children this gravity as they are added.
package measure;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class MeasurePolicy implements ViewGroup.OnHierarchyChangeListener {
    public final int gravity;

    public MeasurePolicy(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity = gravity;
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
