/*
 * Lets one Function2 class stand in for the restart lambda of many screen composables. It holds a
 * single captured argument and an id, and invoke casts the first argument to Composer, casts the
 * captured value to the type the chosen callee takes, and calls it with the Composer and flags
 * from updateChangedFlags. TutorialScreens.ProceedScreen registers an instance with id 0 through
 * updateScope, so Compose calls invoke to re-run that screen. Every branch returns Unit.
 */
package app.taldezo;


import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.ui.screens.EnsureDeviceConnectedContent;
import app.ui.screens.FirmwareUpdateViewModel;
import app.ui.screens.InstallFirmwareViewModel;
import app.ui.screens.UpdateScreens;
import app.ui.screens.BackendSyncViewModel;

import app.abuse.ui.AppStateViewModel;
import app.abuse.ui.PinChangeViewModel;
import app.abuse.ui.PinEntryViewModel;
import app.abuse.ui.PinResetViewModel;
import app.abuse.ui.PinViewModel;

import app.ui3.AnimatedPanelKt;
import app.ui3.AuthScreens;
import app.ui3.DialogScreens;
import app.ui3.FirmwareDialogs;
import app.ui3.ImageUtilsKt;
import app.ui3.KeycardScreenKt;
import app.ui3.LockComposablesKt;
import app.ui3.LockScreenComposables;
import app.ui3.LockSettingsComponents;
import app.ui3.OnboardingScreensKt;
import app.ui3.RefreshableListScreens;
import app.ui3.ResetPasswordFormKt;
import app.ui3.StateScreenKt;
import app.ui3.SyncDialogs;

import app.rooms.LockScreens;

import app.login.LoginViewModel;

import loginscreen.LoginScreenKt;

import app.lock.ui3.SliderState;

import app.lock.logs.LogsViewModel;

import app.fingerprint.FingerprintEntryComposables;
import app.fingerprint.FingerprintListAdminViewModel;
import app.fingerprint.FingerprintListUserViewModel;
import app.fingerprint.FingerprintUserComposables;

import app.onboarding.OnboardingViewModel;

import app.zalmerix.ZalmeRixViewModel;

import app.auth.reset.ForgotPasswordViewModel;
import app.auth.reset.ResetPasswordViewModel;

import app.auth.resetscreen.ResetPasswordScreenKt;

import app.ui.screens2.ErrorSection;
import app.ui.screens2.PinScreens;
import app.ui.screens2.PinSetupScreenKt;
import app.ui.screens2.ResetPinScreenKt;
import app.ui.screens2.SendEmailSection;

import com.bravenex.ralsarix.manager.ToastManager;
import com.bravenex.ralsarix.manager.UiStateHolder;
import com.bravenex.ralsarix.navigation.Screen;
import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedViewModel;
import com.bravenex.ralsarix.screen.keycard.KeycardBackupViewModel;

import com.bravenex.xlockprotocol.dto.MonitoringMode;

public final class ScreenLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction; each value selects exactly one callee, and a captured object of the
     * same type can reach different screens depending on it.
     */
    public final int id;
    /**
     * Held as Object so one class serves every screen; its runtime type must match the cast in the
     * branch picked by id, otherwise invoke throws ClassCastException, while null passes every
     * cast and reaches the callee as null.
     */
    public final Object captured;

    /**
     * id comes from the third argument, and only that value decides the branch. Id 7 and ids
     * outside 0 to 28 fall to the default branch.
     */
    public ScreenLambda(Object obj, int i, int i2) {
        this.id = i2;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Branches differ only in the cast, the callee and the flag constant; when adding a
        // screen, pick an unused id and keep the cast matching the object the registering code
        // stores.
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The getClass call above makes a null second argument throw NullPointerException
                // and a non-Integer throw ClassCastException. Its value is otherwise ignored, and
                // the flags are always androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Id 0 is the restart path of TutorialScreens.ProceedScreen, which constructs this
                // class with its view model and 0, so this call re-enters that same function with
                // the same view model.
                TutorialScreens.ProceedScreen((TaldeZoViewModel) this.captured, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Not the same function as id 0: this ProceedScreen lives in ProceedScreenKt and
                // takes a ProceedViewModel, so the captured type decides which of the two a caller
                // needs.
                ProceedScreenKt.ProceedScreen((ProceedViewModel) this.captured, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Takes a GenericSuccessViewModel, a third proceed-style screen distinct from ids
                // 0 and 1.
                AuthScreens.showProceedScreen((GenericSuccessViewModel) this.captured, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // The captured value here is a navigation destination, Screen.DemoDeviceDetails,
                // rather than a view model.
                LockScreens.DemoDeviceDetailsScreen((Screen.DemoDeviceDetails) this.captured, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Ids 4 and 5 both call into DialogScreens but need different captured objects: a
                // ToastManager here and a UiStateHolder for id 5.
                DialogScreens.showStatusBanner((ToastManager) this.captured, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DialogScreens.showDialogs((UiStateHolder) this.captured, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Branches 6 and 12 pass androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7) rather than androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1); keep each constant with
                // its callee.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                // Captured is a MonitoringMode value and the field is final, so showing another
                // mode needs a new ScreenLambda instance.
                LockScreenComposables.MonitoringModeLabel((MonitoringMode) this.captured, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                KeycardScreenKt.KeycardScreen((KeycardBackupViewModel) this.captured, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // LoginScreenKt comes from the loginscreen package outside app, yet is called the
                // same way with a LoginViewModel.
                LoginScreenKt.LoginScreen((LoginViewModel) this.captured, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Captured is a SliderState rather than a view model.
                StateScreenKt.StateScreen((SliderState) this.captured, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // The cast is to the boxed Long, so a captured Integer or other Number fails with
                // ClassCastException even when its value is small, and null passes through as
                // null.
                LockComposablesKt.ConnectionStatus((Long) this.captured, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                // The cast is to the exact class Modifier.Companion, so only the empty Modifier
                // object fits; a chained modifier such as the result of fillMaxSize is not an
                // instance of that class and would throw.
                AnimatedPanelKt.animatedColorPanel((androidx.compose.ui.Modifier.Companion) this.captured, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                RefreshableListScreens.RefreshableListScreen((LogsViewModel) this.captured, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Ids 14 and 15 take different view models: this user screen takes a
                // FingerprintListAdminViewModel and the entry screen below a
                // FingerprintListUserViewModel, so match the captured object to the id, not to the
                // callee's name.
                FingerprintUserComposables.fingerprintUserScreen((FingerprintListAdminViewModel) this.captured, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                FingerprintEntryComposables.fingerprintEntryScreen((FingerprintListUserViewModel) this.captured, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingScreensKt.OnboardingStateContent((OnboardingViewModel) this.captured, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                LockSettingsComponents.PasswordResetPrompt((ZalmeRixViewModel) this.captured, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Ids 18 and 19 call ResetPasswordForm and ResetPasswordScreen with
                // ForgotPasswordViewModel and ResetPasswordViewModel respectively, so the two view
                // models are not interchangeable between them.
                ResetPasswordFormKt.ResetPasswordForm((ForgotPasswordViewModel) this.captured, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ResetPasswordScreenKt.ResetPasswordScreen((ResetPasswordViewModel) this.captured, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SyncDialogs.SyncDifferencesDialog((BackendSyncViewModel) this.captured, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ImageUtilsKt.FullScreenImage((com.bravenex.ralsarix.navigation.Screen$Dialogs$FullScreenImage) this.captured, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                EnsureDeviceConnectedContent.EnsureDeviceConnectedScreen((EnsureDeviceConnectedViewModel) this.captured, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Ids 23 and 24 split firmware handling across two view models:
                // FirmwareUpdateViewModel for the connection dialog host and
                // InstallFirmwareViewModel for the update screen.
                FirmwareDialogs.ConnectionDialogHost((FirmwareUpdateViewModel) this.captured, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                UpdateScreens.UpdateScreen((InstallFirmwareViewModel) this.captured, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Id 25 and the default branch both accept a PinResetViewModel but draw different
                // composables, ErrorSection.PinResetContent here and
                // PinSetupScreenKt.PinSetupScreen below, so the id alone picks between them.
                ErrorSection.PinResetContent((PinResetViewModel) this.captured, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // PinScreens.PinSetupScreen takes a PinChangeViewModel and is a different function
                // from the default branch's PinSetupScreenKt.PinSetupScreen.
                PinScreens.PinSetupScreen((PinChangeViewModel) this.captured, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SendEmailSection.SendEmailContent((AppStateViewModel) this.captured, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ResetPinScreenKt.ResetPinScreen((PinViewModel) this.captured, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Whatever id lands here, the captured object must be a PinResetViewModel or the
                // cast throws ClassCastException.
                PinSetupScreenKt.PinSetupScreen((PinResetViewModel) this.captured, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
