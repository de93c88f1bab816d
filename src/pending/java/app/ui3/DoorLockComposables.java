package app.ui3;

import accessory.ui.SwitchFunction;
import alarm.ScreenContentLambda;
import androidx.compose.runtime.T_2;
import androidx.compose.runtime.c_2;
import androidx.compose.runtime.k0_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;
import app.calibration.ScreenAction;
import app.compose.ActionRunner;
import keypad.ComposeLambda;
import app.lock.ui4.LockScreenState;
import app.lock.ui4.RecalibrateViewModel;
import app.rooms.RemoteCommandProvider;
import app.ui.screens2.DialogComposables;
import app.ui.screens2.StringResources;

import kotlin.reflect.KFunction;

public abstract class DoorLockComposables {
    public static final int ZERO_VALUE = 0;

    public static final void DoorLockScreen(RecalibrateViewModel recalibrateViewModel, n_2 composer, int changed) {
        composer.b0(519093670);
        // The view model uses bits 4 or 2. The caller's changed bits are merged in unmasked.
        int dirty = (composer.h(recalibrateViewModel) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && composer.C()) {
            composer.S();
        } else {
            Jd.e_2 dispatcher = Bd.K_2.a;
            Cd.d_2 collectContext = Gd.n_2.a.Y;
            LockScreenState lockScreenState = (LockScreenState) c_2.m(recalibrateViewModel.stateFlow, collectContext, composer, 0).getValue();
            composer.Z(5004770);
            // The view model's slot is masked out once. A value of 4 makes all four remembered
            // objects below rebuild together.
            int viewModelBits = dirty & 14;
            boolean buttonChanged = viewModelBits == 4;
            Object rememberedButton = composer.M();
            T_2 empty = k_2.a;
            if (buttonChanged || rememberedButton == empty) {
                // The trailing 20, 21 and 22 tell the three click callbacks apart. The strings
                // give the method name and its "()V" descriptor.
                rememberedButton = new ScreenAction(0, recalibrateViewModel, RecalibrateViewModel.class, "onButtonClicked", "onButtonClicked()V", 0, 20);
                composer.k0(rememberedButton);
            }
            KFunction buttonFunction = (KFunction) rememberedButton;
            composer.q(false);
            rd.a_2 onButtonClicked = (rd.a_2) buttonFunction;
            composer.Z(5004770);
            boolean retryChanged = viewModelBits == 4;
            Object rememberedRetry = composer.M();
            if (retryChanged || rememberedRetry == empty) {
                rememberedRetry = new ScreenAction(0, recalibrateViewModel, RecalibrateViewModel.class, "onRetryClicked", "onRetryClicked()V", 0, 21);
                composer.k0(rememberedRetry);
            }
            KFunction retryFunction = (KFunction) rememberedRetry;
            composer.q(false);
            rd.a_2 onRetryClicked = (rd.a_2) retryFunction;
            composer.Z(5004770);
            boolean cancelChanged = viewModelBits == 4;
            Object rememberedCancel = composer.M();
            if (cancelChanged || rememberedCancel == empty) {
                rememberedCancel = new ScreenAction(0, recalibrateViewModel, RecalibrateViewModel.class, "onCancelClicked", "onCancelClicked()V", 0, 22);
                composer.k0(rememberedCancel);
            }
            KFunction cancelFunction = (KFunction) rememberedCancel;
            composer.q(false);
            // The layout receives 0 as its caller mask, so it computes every parameter pair
            // itself.
            DoorLockLayout(lockScreenState, onButtonClicked, onRetryClicked, (rd.a_2) cancelFunction, composer, 0);
            androidx.lifecycle.n_2 startEvent = androidx.lifecycle.n_2.ON_START;
            composer.Z(5004770);
            boolean startChanged = viewModelBits == 4;
            Object rememberedStart = composer.M();
            if (startChanged || rememberedStart == empty) {
                // The start action is remembered under the same rule as the click handlers, so the
                // lifecycle effect gets one object while the view model stays the same.
                rememberedStart = new ActionRunner(17, recalibrateViewModel);
                composer.k0(rememberedStart);
            }
            rd.a_2 onStart = (rd.a_2) rememberedStart;
            composer.q(false);
            androidx.lifecycle.compose.LifecycleEffectKt.LifecycleEventEffect(startEvent, null, onStart, composer, 6, 2);
        }
        k0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenContentLambda(recalibrateViewModel, changed, 26);
        }
    }

    public static final void DoorLockLayout(LockScreenState lockScreenState, rd.a_2 onButtonClicked, rd.a_2 onRetryClicked, rd.a_2 onCancelClicked, n_2 composer, int changed) {
        composer.b0(-1340403888);
        // 1171 is 1024 + 128 + 16 + 3. A result of 1170 means all four parameters reported their
        // lower bit.
        if (((changed | (composer.h(lockScreenState) ? 4 : 2) | (composer.j(onButtonClicked) ? 32 : 16) | (composer.j(onRetryClicked) ? 256 : 128) | (composer.j(onCancelClicked) ? 2048 : 1024))
                & 1171) == 1170 && composer.C()) {
            composer.S();
        } else {
            composer.Z(362059246);
            boolean error = lockScreenState.error;
            T_2 empty = k_2.a;
            // The dialog appears only while error is set. Its dismiss object is remembered with no
            // key, so it is created once.
            if (error) {
                composer.Z(1849434622);
                Object rememberedDismiss = composer.M();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new RemoteCommandProvider(2);
                    composer.k0(rememberedDismiss);
                }
                rd.a_2 onDismiss = (rd.a_2) rememberedDismiss;
                composer.q(false);
                // Retry and cancel forward to the callbacks passed in. Dismissing uses the
                // remembered object instead.
                DialogComposables.AlertDialogWithActions(onDismiss, StringResources.getString(2131823007, composer), new dialogs.ComposeLambda(StringResources.getString(2131820863, composer), onRetryClicked), new dialogs.ComposeLambda(StringResources.getString(2131820773, composer), onCancelClicked), null, null, composer, 6, 48);
            }
            // This pairs with the Z call made before the error check. It runs whether or not the
            // dialog was shown.
            composer.q(false);
            G0.p_2 modifier = androidx.compose.foundation.layout.d_2.c(G0.m_2.s, 1.0f);
            composer.Z(1849434622);
            Object rememberedTransition = composer.M();
            if (rememberedTransition == empty) {
                // The transition spec has no key, so one instance serves every pass.
                rememberedTransition = new SwitchFunction(18);
                composer.k0(rememberedTransition);
            }
            rd.c_2 transitionSpec = (rd.c_2) rememberedTransition;
            composer.q(false);
            C0.g_2 content = C0.h_2.e(-334153964, new ComposeLambda(1, lockScreenState, onButtonClicked), composer);
            // Content switches on uiState. "doorLockImage" is the label handed to the animation.
            androidx.compose.animation.a_2.b(lockScreenState.uiState, modifier, transitionSpec, null, "doorLockImage", null, content, composer, 1597872, 40);
        }
        k0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new lockscreen.ScreenContentLambda(lockScreenState, onButtonClicked, onRetryClicked, onCancelClicked, changed, 7);
        }
    }
}
