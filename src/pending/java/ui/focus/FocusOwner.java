// Library copy (stays out of the build): androidx.compose.ui.focus internals (README: ui/focus)
package ui.focus;

import ui.layout.node.m_2;

public interface FocusOwner extends m_2 {
    /**
     * Whether a duplicate registration is allowed depends on the implementation.
     */
    void register(Focusable focusable);
}
