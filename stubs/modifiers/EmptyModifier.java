// Stand-in for the toolkit's empty modifier.
package modifiers;

import android.view.View;

public final class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public void apply(View view) {
    }
}
