// Library copy (stays out of the build): androidx.compose.ui.focus internals (README: ui/focus)
package ui.focus;

import L0.v_2;
import ui.layout.node.m_2;

public interface ResponseListener extends m_2 {
    /**
     * Adds a single response callback on top of m_2.
     */
    void onResponse(v_2 response);
}
