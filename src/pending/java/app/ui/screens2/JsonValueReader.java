package app.ui.screens2;

import app.fingerprint2.FingerprintHelpContent;
import app.fingerprint2.FingerprintIconStates;
import app.lock.ui2.ScreenContentRenderer;
import app.ui3.AuthScreens;

import com.bravenex.ralsarix.screen.wizard.bordo.BordoUseFingerprintViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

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

    // Reads the next value recursively: arrays become lists, objects become maps.
    public static final Object readValue(h7.e_2 jsonReader) {
        // The switch relies on ordinal values, so it depends on the order of d_2's constants.
        h7.d_2 peek = jsonReader.peek();
        switch (peek.ordinal()) {
            // Recursion adds one stack level per nested array or object. Very deep input can end
            // in StackOverflowError.
            case 0:
                ArrayList result$iv$iv$iv = new ArrayList();
                jsonReader.n();
                while (jsonReader.hasNext()) {
                    result$iv$iv$iv.add(readValue(jsonReader));
                }
                jsonReader.m();
                return result$iv$iv$iv;
            case 2:
                Map map$iv$iv$iv = new LinkedHashMap();
                jsonReader.l();
                while (jsonReader.hasNext()) {
                    // LinkedHashMap keeps key order. A repeated key overwrites the earlier value
                    // but keeps its first position.
                    map$iv$iv$iv.put(jsonReader.o0(), readValue(jsonReader));
                }
                jsonReader.p();
                return map$iv$iv$iv;
            case 5:
                return jsonReader.u();
            case 6:
            case 7:
                // Tries each number reader in turn until one succeeds.
                try {
                    return jsonReader.A0();
                } catch (Exception unused) {
                    try {
                        return jsonReader.X();
                    } catch (Exception unused2) {
                        try {
                            return jsonReader.P();
                        } catch (Exception unused3) {
                            return jsonReader.Q();
                        }
                    }
                }
            case 8:
                return jsonReader.r0();
            // The null token is consumed, so lists and maps can hold null entries.
            case 9:
                jsonReader.w0();
                return null;
            // Ordinals 1, 3, 4 and anything above 9 land here.
            default:
                throw new IllegalStateException(("unknown token " + peek).toString());
        }
    }
}
