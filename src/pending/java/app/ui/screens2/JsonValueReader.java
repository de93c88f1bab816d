package app.ui.screens2;

import app.fingerprint2.FingerprintHelpContent;
import app.fingerprint2.FingerprintIconStates;
import app.lock.ui2.ScreenContentRenderer;
import app.ui3.AuthScreens;

import com.bravenex.ralsarix.screen.wizard.bordo.BordoUseFingerprintViewModel;


import kotlin.jvm.functions.Function0;
import kotlin.reflect.KFunction;

public abstract class JsonValueReader {
    public static final int DefaultIndex = 0;

    /**
     * Both wizard callbacks are rebuilt only when j(viewModel) is true or M() gives k_2.a.
     * ConfirmButtons receives flags 0.
     */
    public static final void BordoWizardActions(BordoUseFingerprintViewModel viewModel, androidx.compose.runtime.n_2 $composer, int $changed) {
        $composer.b0(1123728435);
        if (((($composer.j(viewModel) ? 4 : 2) | $changed) & 3) == 2 && $composer.C()) {
            $composer.S();
        } else {
            $composer.Z(5004770);
            boolean changedInvoke = $composer.j(viewModel);
            Object it = $composer.M();
            androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
            if (changedInvoke || it == empty) {
                app.screen.wizard.WizardActionDispatcher reference = new app.screen.wizard.WizardActionDispatcher(0, viewModel, BordoUseFingerprintViewModel.class, "onProceedClicked", "onProceedClicked()V", 0, 28);
                it = reference;
                $composer.k0(reference);
            }
            KFunction onProceedClicked$delegate = (KFunction) it;
            $composer.q(false);
            Function0 invoke = (Function0) onProceedClicked$delegate;
            $composer.Z(5004770);
            boolean changedInvoke2 = $composer.j(viewModel);
            Object it2 = $composer.M();
            if (changedInvoke2 || it2 == empty) {
                app.screen.wizard.WizardActionDispatcher reference2 = new app.screen.wizard.WizardActionDispatcher(0, viewModel, BordoUseFingerprintViewModel.class, "onNoClicked", "onNoClicked()V", 0, 29);
                it2 = reference2;
                $composer.k0(reference2);
            }
            KFunction onNoClicked$delegate = (KFunction) it2;
            $composer.q(false);
            ConfirmButtons(invoke, (Function0) onNoClicked$delegate, $composer, 0);
        }
        androidx.compose.runtime.k0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new app.ui.bordo.BordoScreenUpdate(viewModel, $changed, 16);
        }
    }

    public static final void ConfirmButtons(Function0 function0, Function0 function02, androidx.compose.runtime.n_2 composer, int i) {
        int $dirty;
        composer.b0(1336918588);
        if ((i & 6) == 0) {
            $dirty = i | (composer.j(function0) ? 4 : 2);
        } else {
            $dirty = i;
        }
        if ((i & 48) == 0) {
            $dirty |= composer.j(function02) ? 32 : 16;
        }
        // 19 = 16+2+1. Both callbacks at their lower bit (2 and 16), with bit 0 clear, bypass the
        // body.
        if (($dirty & 19) == 18 && composer.C()) {
            composer.S();
        } else {
            AuthScreens.showVisual(e0.c_2.m(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c(G0.m_2.s, 1.0f), ((app.ralsarix.ui.W_2) composer.l(app.ralsarix.ui.X_2.a)).n, N0.I_2.a)), 0.0f, null, FingerprintIconStates.iconState, C0.h_2.e(-2048784619, new FingerprintHelpContent(function0, function02), composer), composer, 221184, 14);
        }
        androidx.compose.runtime.k0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenContentRenderer(function0, function02, i, 7);
        }
    }
}
