// Library copy (stays out of the build): androidx.compose.ui.window.AndroidPopup_androidKt$Popup$3$1 (Popup's PopupLayout.updateParameters lambda; kind 2 of PermissionFlowAction, moved unchanged)
package app.permissions;

import C1.m_2;

import lc.p_2;
import lc.t_2;

/**
 * Stores four objects and a kind so that a later no-argument call can forward three of them to
 * t_2.e on the first. Only kind 2 is handled.
 */
public final class PopupUpdateParametersLambdaCopy implements rd.a_2 {

    public final int kind;

    public final Object context;

    public final Object helper;

    public final Object state;

    public final Object target;

    /**
     * The arguments become context, helper, target and state in that order, so the fourth argument
     * is state even though the fields list state before target.
     */
    public PopupUpdateParametersLambdaCopy(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.context = obj;
        this.helper = obj2;
        this.target = obj3;
        this.state = obj4;
    }

    @Override // rd.a_2
    public final Object invoke() {
        switch (this.kind) {
            // context must be a t_2, and helper, target and state must match the parameters of e,
            // or a cast throws. dd.z_2.a is returned in place of any result.
            case 2:
                ((t_2) this.context).e((rd.a_2) this.helper, (p_2) this.target, (m_2) this.state);
                return dd.z_2.a;
        }
        // Any other kind throws IllegalStateException.
        throw new IllegalStateException();
    }
}
