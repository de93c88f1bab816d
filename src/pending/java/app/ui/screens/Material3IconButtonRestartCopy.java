// Library copy (stays out of the build): material3 IconButton(onClick, modifier, enabled, colors, shape, content) restart lambda
// (IconButtonKt IconButton updateScope; alias app.ralsarix.ui.a2_2.j); split out of UpdateContentLambda, merged by R8.
package app.ui.screens;

import app.ralsarix.ui.a2_2;
import app.ralsarix.ui.m1_2;

public final class Material3IconButtonRestartCopy implements rd.e_2 {
    public final int caseId;
    public final int changedBits;
    public final Object arg2;
    public final Object arg3;
    public final boolean enabled;
    public final int changedBits2;
    public final Object arg4;
    public final Object arg5;
    public final Object arg0;

    // restart lambda of a2_2.j
    public Material3IconButtonRestartCopy(rd.a_2 onAction, G0.p_2 modifier, boolean enabled,
            m1_2 colors, N0.M_2 shape, rd.e_2 content,
            int changedBits, int changedBits2) {
        // For this case and case 3, changedBits holds the flags and changedBits2 is passed through
        // as the trailing int.
        this.caseId = 2;
        this.arg2 = onAction;
        this.arg0 = modifier;
        this.enabled = enabled;
        this.arg3 = colors;
        this.arg4 = shape;
        this.arg5 = content;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.n_2 c = (androidx.compose.runtime.n_2) composer;
        int updatedChanged;
        switch (caseId) {
            case 2: // a2_2.j
                updatedChanged = androidx.compose.runtime.c_2.H(changedBits | 1);
                a2_2.j((rd.a_2) arg2, (G0.p_2) arg0, enabled,
                        (m1_2) arg3, (N0.M_2) arg4, (rd.e_2) arg5, c,
                        updatedChanged, changedBits2);
                return dd.z_2.a;
        }
        return dd.z_2.a;
    }
}
