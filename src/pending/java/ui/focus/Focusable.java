// Library copy (stays out of the build): androidx.compose.ui.focus internals (README: ui/focus)
package ui.focus;

import F1.q_2;

public interface Focusable {
    boolean isFocused();
    void setFocused(boolean focused);

    /**
     * Both hooks do nothing by default, so implementers override only what they need.
     */
    default void onEnter(q_2 requester) {}
    default void onExit(q_2 requester) {}
}
