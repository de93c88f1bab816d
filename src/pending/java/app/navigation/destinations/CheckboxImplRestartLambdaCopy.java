// Library copy (stays out of the build): androidx.compose.material3.CheckboxKt.CheckboxImpl$lambda$15 (the restart lambda of CheckboxImpl(value, modifier, colors, checkmarkStroke, outlineStroke); R8 dropped the constant enabled argument; kind 10 of ComposableActionWrapper, moved unchanged)
package app.navigation.destinations;

import dd.Unit;
import rd.Function2;

/**
 * Holds the arguments of one call so they can be replayed later as a function of a composer and an
 * int. Only caseIndex 10 has a body.
 */
public final class CheckboxImplRestartLambdaCopy implements Function2 {

    public final int caseIndex;
    public final Object arg1;
    public final Object arg0;
    public final Object callbackA;
    public final Object callbackB;
    public final Object callbackC;
    public final int flags;

    /**
     * The constructor takes callbackB before callbackA, the reverse of the field order, so the
     * third argument becomes callbackB.
     */
    public CheckboxImplRestartLambdaCopy(Object arg0, Object arg1, Object callbackB, Object callbackA, Object callbackC, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.callbackB = callbackB;
        this.callbackA = callbackA;
        this.callbackC = callbackC;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.caseIndex) {
            case 10: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerValue;
                ((Integer) changedValue).getClass();
                // The stored flags go to c_2.H with the lowest bit set. For example, flags 6
                // becomes 7.
                int changed = androidx.compose.runtime.c_2.H(this.flags | 1);
                p1.a_2 buttonBrush = (p1.a_2) this.arg0;
                app.ralsarix.ui.S_2 buttonStyle = (app.ralsarix.ui.S_2) this.callbackB;
                P0.h_2 stroke = (P0.h_2) this.callbackA;
                P0.h_2 stroke2 = (P0.h_2) this.callbackC;
                // The stored values are passed in the order arg0, arg1, callbackB, callbackA,
                // callbackC, then the composer and the computed int. Each cast above must match
                // the parameter at its position.
                app.ralsarix.ui.V_2.b(buttonBrush, (G0.p_2) this.arg1, buttonStyle, stroke, stroke2, composer, changed);
                return Unit.INSTANCE;
            }
        }
        // Any caseIndex other than 10 ends here with IllegalStateException.
        throw new IllegalStateException();
    }
}
