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
