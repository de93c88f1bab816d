// Library copy (stays out of the build): androidx.compose.foundation.shape corner sizes (README: ui/shape)
package ui.shape.holder;

import U.StateStore;

/**
 * Holds one StateStore, created with the holder and never replaced.
 */
public final class StateHolder {
    public final StateStore state = new StateStore();
}
