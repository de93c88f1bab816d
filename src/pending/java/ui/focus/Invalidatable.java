// Library copy (stays out of the build): androidx.compose.ui.focus internals (README: ui/focus)
package ui.focus;

import L0.l_2;

public interface Invalidatable {

    /**
     * target must also be an l_2, or the cast throws ClassCastException.
     */
    static void invalidate(Invalidatable target) {
        ((l_2) target).c(8, false, true);
    }
}
