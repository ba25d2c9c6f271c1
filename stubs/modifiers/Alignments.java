// Stand-in for the toolkit's alignments, as View gravities.
package modifiers;

import android.view.Gravity;

public final class Alignments {
    public static final int DEFAULT = Gravity.TOP | Gravity.START;
}
