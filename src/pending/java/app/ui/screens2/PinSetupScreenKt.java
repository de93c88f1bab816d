package app.ui.screens2;

import androidx.compose.animation.a_2;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.c_2;
import androidx.compose.runtime.k0_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;

import app.abuse.ui.AnimatedPinContent;
import app.abuse.ui.PinResetState;
import app.abuse.ui.PinResetViewModel;
import app.auth.reset.ForgotPasswordCallbacks;
import app.compose.ComposableLambdas;
import app.dispatch.DispatcherHolder;
import app.taldezo.ScreenLambda;
import app.layout.ModifierCompanion;
import app.login.ScreenContentLambda;
import app.onboarding.DatabaseQueryDispatcher;
import app.theme.AppTheme;
import app.ui.screens.ScreenActionDispatcher;

import java.util.List;

import kotlin.reflect.KFunction;

public abstract class PinSetupScreenKt {
    public static final int DEFAULT_FLAGS = 0;

    public static final void PinSetupContent(PinResetState pinResetState, rd.c_2 onPinChanged, rd.c_2 onRepeatedPinChanged, rd.a_2 onSetupPinClicked, rd.a_2 onProceedClicked, n_2 composer, int i) {
        composer.b0(-1494716283);
        // 9362 is the sum of the five "unchanged" codes: 2 + 16 + 128 + 1024 + 8192. With the
        // extra low bit the mask is 9363. The body is skipped only when every argument reports
        // unchanged and the composer allows skipping. The state is compared with h, the four
        // callbacks with j.
        if ((((i | (composer.h(pinResetState) ? 4 : 2) | (composer.j(onPinChanged) ? 32 : 16) | (composer.j(onRepeatedPinChanged) ? 256 : 128) | (composer.j(onSetupPinClicked) ? 2048 : 1024) | (composer.j(onProceedClicked) ? 16384 : 8192)) & 9363) ^ 9362) != 0 || !composer.C()) {
            Boolean boolShowSuccess = pinResetState.showSuccess;
            composer.Z(1849434622);
            Object remembered = composer.M();
            // Remembered with no key, so one instance outlives every recomposition of this call
            // site.
            if (remembered == k_2.a) {
                remembered = new DatabaseQueryDispatcher(12);
                composer.k0(remembered);
            }
            composer.q(false);
            // Content switches on showSuccess and fills the full width; all four callbacks and the
            // state go to the animated content.
            a_2.b(boolShowSuccess, d_2.c(ModifierCompanion.INSTANCE, 1.0f), (rd.c_2) remembered, G0.c_2.U, "showSuccess", null, ComposableLambdas.composableLambda(-1518611768, new AnimatedPinContent(onProceedClicked, pinResetState, onPinChanged, onRepeatedPinChanged, onSetupPinClicked, 1), composer), composer, 1600944, 32);
        } else {
            composer.S();
        }
        k0_2 intConstants = composer.u();
        if (intConstants != null) {
            intConstants.d = new ScreenContentLambda(pinResetState, onPinChanged, onRepeatedPinChanged, onSetupPinClicked, onProceedClicked, i, 2);
        }
    }

    public static final void PinSetupScreen(PinResetViewModel pinResetViewModel, n_2 composer, int i) {
        composer.b0(1128743110);
        if ((((composer.j(pinResetViewModel) ? 4 : 2) | i) & 3) == 2 && composer.C()) {
            composer.S();
        } else {
            Jd.e_2 colorScheme = DispatcherHolder.instance;
            // The current state is read from liveState on each composition, so a new value leads
            // to recomposition with the latest PinResetState.
            PinResetState pinResetState = (PinResetState) c_2.m(pinResetViewModel.liveState, AppTheme.instance.context, composer, 0).getValue();
            composer.Z(5004770);
            boolean changed = composer.j(pinResetViewModel);
            Object remembered = composer.M();
            // Each of the four method references is rebuilt only when the view model changes.
            // Otherwise the remembered instance is reused, so PinSetupContent sees stable
            // callbacks.
            if (changed || remembered == k_2.a) {
                remembered = new ForgotPasswordCallbacks(1, pinResetViewModel, PinResetViewModel.class, "onPinChanged", "onPinChanged(Ljava/lang/String;)V", 0, 12);
                composer.k0(remembered);
            }
            composer.q(false);
            rd.c_2 onPinChanged = (rd.c_2) ((KFunction) remembered);
            composer.Z(5004770);
            boolean changed2 = composer.j(pinResetViewModel);
            Object remembered2 = composer.M();
            if (changed2 || remembered2 == k_2.a) {
                remembered2 = new ForgotPasswordCallbacks(1, pinResetViewModel, PinResetViewModel.class, "onRepeatedPinChanged", "onRepeatedPinChanged(Ljava/lang/String;)V", 0, 13);
                composer.k0(remembered2);
            }
            composer.q(false);
            rd.c_2 onRepeatedPinChanged = (rd.c_2) ((KFunction) remembered2);
            composer.Z(5004770);
            boolean changed3 = composer.j(pinResetViewModel);
            Object remembered3 = composer.M();
            if (changed3 || remembered3 == k_2.a) {
                remembered3 = new ScreenActionDispatcher(0, pinResetViewModel, PinResetViewModel.class, "onSetupPinClicked", "onSetupPinClicked()V", 0, 10);
                composer.k0(remembered3);
            }
            composer.q(false);
            rd.a_2 onSetupPinClicked = (rd.a_2) ((KFunction) remembered3);
            composer.Z(5004770);
            boolean changed4 = composer.j(pinResetViewModel);
            Object remembered4 = composer.M();
            if (changed4 || remembered4 == k_2.a) {
                remembered4 = new ScreenActionDispatcher(0, pinResetViewModel, PinResetViewModel.class, "onProceedClicked", "onProceedClicked()V", 0, 11);
                composer.k0(remembered4);
            }
            composer.q(false);
            // Flags of 0 carry no change state, so PinSetupContent compares every argument itself.
            PinSetupContent(pinResetState, onPinChanged, onRepeatedPinChanged, onSetupPinClicked, (rd.a_2) ((KFunction) remembered4), composer, 0);
        }
        k0_2 intConstants = composer.u();
        if (intConstants != null) {
            intConstants.d = new ScreenLambda(pinResetViewModel, i, 29);
        }
    }

    public abstract List resolve(String name, List values);

    /** The PIN change screen ({@code PinScreens.PinSetupScreen}) under the name the destinations call. */
    public static final void PinChangeScreen(app.abuse.ui.PinChangeViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        PinScreens.INSTANCE.PinSetupScreen(viewModel, composer, changed);
    }

    /** The PIN reset screen ({@link #PinSetupScreen}) under the name the destinations call. */
    public static final void PinResetScreen(PinResetViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        PinSetupScreen(viewModel, composer, changed);
    }
}
