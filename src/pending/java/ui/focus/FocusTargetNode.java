// Library copy (stays out of the build): androidx.compose.ui.focus internals (README: ui/focus)
package ui.focus;

import G0.o_2;
import L0.s_2;

public final class FocusTargetNode extends o_2 implements s_2 {

    public FocusRequester focusRequester;

    // Registered with the requester only while attached.
    @Override
    public final void G0() {
        // focusRequester must be set before G0 or H0 runs.
        this.focusRequester.nodes.b(this);
    }

    @Override
    public final void H0() {
        this.focusRequester.nodes.k(this);
    }
}
