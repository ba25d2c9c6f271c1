// Stand-in for the toolkit's padding values: the same dp on every side.
package layout;

import android.view.View;

public final class Padding {
    public final int dp;

    public Padding(int dp) {
        this.dp = dp;
    }

    public static int px(View v, float dp) {
        return Math.round(dp * v.getResources().getDisplayMetrics().density);
    }
}
