/*
 * Captures the text, scenario, three callbacks and two visibility flags once. On each call from
 * Compose, it passes them unchanged, together with the Composer, to AccessoryConnectTutorial.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedScenario;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Compose lambda that shows AccessoryConnectTutorial with the captured values.
public final class EnsureDeviceConnectedLambda implements Function2 {
    public final EnsureDeviceConnectedScenario scenario;
    public final boolean showTitle;
    public final String text;
    public final Function0 callbackA;
    public final Function0 callbackB;
    public final boolean showSubtitle;
    public final Function0 callbackC;

    /**
     * Parameter order differs from field order: the two booleans come after the callbacks, and
     * mask is taken but not stored.
     */
    public EnsureDeviceConnectedLambda(String text, EnsureDeviceConnectedScenario scenario, Function0 callbackA, Function0 callbackB, Function0 callbackC, boolean showTitle, boolean showSubtitle, int mask) {
        this.text = text;
        this.scenario = scenario;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.showTitle = showTitle;
        this.showSubtitle = showSubtitle;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument must be a Composer; any other type throws ClassCastException.
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        // The incoming Integer is only checked for type and then ignored; the constant passed to
        // updateChangedFlags does not depend on it.
        int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577);
        // Argument order must match AccessoryConnectTutorial: text, scenario, the callbacks in A,
        // B, C order, then showTitle and showSubtitle.
        EnsureDeviceConnectedContent.AccessoryConnectTutorial(this.text, this.scenario, this.callbackA, this.callbackB, this.callbackC, this.showTitle, this.showSubtitle, c, changed2);
        return Unit.INSTANCE;
    }
}
