/*
 * Implements `Insets` by forwarding each side to a delegate held in state created by
 * `ComposeUtils.stateOf`. The value is read again on every call, so a new delegate stored in that
 * state takes effect at once.
 */
package ui.state;

import compose.ComposeUtils;
import compose.ThemeState;

import layout.Insets;

import units.Density;
import units.LayoutDirection;

public final class ProxyLayoutScope implements Insets {
    /**
     * State holding the current delegate `Insets`; each method casts its value back to `Insets`.
     */
    public final ThemeState insets;

    public ProxyLayoutScope(Insets delegate) {
        insets = ComposeUtils.stateOf(delegate);
    }

    @Override
    public final int top(Density density) {
        return ((Insets) insets.getValue()).top(density);
    }

    @Override
    public final int left(Density density, LayoutDirection direction) {
        // Left and right also take the layout direction, which is passed on unchanged to the
        // delegate.
        return ((Insets) insets.getValue()).left(density, direction);
    }

    @Override
    public final int bottom(Density density) {
        return ((Insets) insets.getValue()).bottom(density);
    }

    @Override
    public final int right(Density density, LayoutDirection direction) {
        return ((Insets) insets.getValue()).right(density, direction);
    }
}
