package app.bridge.admin;

import app.ralsarix.ui.M2_2;
import app.ralsarix.ui.P2;
import app.ralsarix.ui.x2_2;

/**
 * One class serves two call shapes, and kind picks the branch. Fields are stored loosely typed and
 * cast back on invoke.
 */
public final class ScreenArgsLambda implements rd.e_2 {
    public final Object label;
    public final boolean enabled;
    public final int flags;
    public final int kind;
    public final dd.e_2 primary;
    public final dd.e_2 secondary;
    public final Object state;
    public final Object handler;
    public final Object text;

    /**
     * Kind 0 feeds connectContent. text holds the SSID and label holds the password, and handler,
     * primary and secondary are the SSID, password and connect callbacks in that order.
     */
    public ScreenArgsLambda(ConnectMode state, String text, String label, boolean enabled, rd.c_2 handler, rd.c_2 primary, rd.a_2 secondary, int flags) {
        this.kind = 0;
        this.state = state;
        this.text = text;
        this.label = label;
        this.enabled = enabled;
        this.handler = handler;
        this.primary = primary;
        this.secondary = secondary;
        this.flags = flags;
    }

    /**
     * Kind 1 forwards to M2_2.c. Fields keep the same roles as the arguments of that call.
     */
    public ScreenArgsLambda(P2 state, G0.p_2 text, boolean enabled, x2_2 label, c0.m_2 handler, C0.g_2 primary, C0.g_2 secondary, int flags) {
        this.kind = 1;
        this.state = state;
        this.text = text;
        this.enabled = enabled;
        this.label = label;
        this.handler = handler;
        this.primary = primary;
        this.secondary = secondary;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Kind 0 is set only by the first constructor. Kind 1, and anything else, take the second
        // branch.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) p0;
                ((Integer) p1).getClass();
                // Bit 0 is ORed into the stored flags before they are handed on. p1 must be an
                // Integer, but its value is not used.
                int i = androidx.compose.runtime.c_2.H(this.flags | 1);
                Object state = this.state;
                rd.c_2 function1 = (rd.c_2) this.primary;
                rd.a_2 function0 = (rd.a_2) this.secondary;
                ConnectScreens.connectContent((ConnectMode) state, (String) this.text, (String) this.label, this.enabled, (rd.c_2) this.handler, function1, function0, composer, i);
                return dd.z_2.a;
            default:
                androidx.compose.runtime.n_2 composer2 = (androidx.compose.runtime.n_2) p0;
                ((Integer) p1).getClass();
                int i2 = androidx.compose.runtime.c_2.H(this.flags | 1);
                C0.g_2 composableLambda = (C0.g_2) this.primary;
                C0.g_2 composableLambda2 = (C0.g_2) this.secondary;
                M2_2.c((P2) this.state, (G0.p_2) this.text, this.enabled, (x2_2) this.label, (c0.m_2) this.handler, composableLambda, composableLambda2, composer2, i2);
                return dd.z_2.a;
        }
    }
}
