// Library copy (stays out of the build): androidx.compose.material3.MaterialThemeKt.MaterialTheme$lambda$1 (the restart lambda of MaterialTheme(colorScheme, motionScheme, shapes, typography, content); kind 11 of ComposableActionWrapper, moved unchanged)
package app.navigation.destinations;

import dd.Unit;
import rd.Function2;
import app.ralsarix.ui.C1_2;
import app.ralsarix.ui.E1_2;
import app.ralsarix.ui.L3_2;
import app.ralsarix.ui.n2_2;

/**
 * Restart lambda that calls C1_2.a again with the captured arguments each time it is invoked with
 * a composer and a changed value.
 */
public final class MaterialThemeRestartLambdaCopy implements Function2 {

    /**
     * Chooses the branch in invoke, and any value other than 11 ends in IllegalStateException.
     */
    public final int caseIndex;
    public final Object arg1;
    public final Object arg0;
    public final Object callbackA;
    public final Object callbackB;
    public final Object callbackC;
    public final int flags;

    /**
     * The parameter order differs from the field order, since callbackB comes before callbackA
     * here, and invoke passes callbackB third.
     */
    public MaterialThemeRestartLambdaCopy(Object arg0, Object arg1, Object callbackB, Object callbackA, Object callbackC, int flags, int caseIndex) {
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
            case 11: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerValue;
                ((Integer) changedValue).getClass();
                // The lowest bit of flags is set before c_2.H converts it. For example, flags 6
                // gives 7.
                int changed = androidx.compose.runtime.c_2.H(this.flags | 1);
                C0.g_2 composableLambda = (C0.g_2) this.callbackC;
                C1_2.a((app.ralsarix.ui.W_2) this.arg0, (E1_2) this.arg1, (n2_2) this.callbackB, (L3_2) this.callbackA, composableLambda, composer, changed);
                return Unit.INSTANCE;
            }
        }
        throw new IllegalStateException();
    }
}
