package app.ui3;

import app.accessory.user.ScreenCallbackAdapter;
import app.callbacks.UserFunctionRef;
import app.calibration.AutoLockState;
import app.calibration.AutoLockTimeSelector;
import app.calibration.CalibrationAction;
import app.calibration.LockSettingsViewModel;
import app.calibration.ScreenAction;
import app.calibration.ScreenContent;
import app.compose.ComposableLambdas;
import app.ui.screens2.DialogWrapperKt;
import app.abus.ui2.StateToggleAction;
import chart.CommonUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

public abstract class LockingSettingsKt {
    public static final int STABILITY = 0;

    /**
     * Lock settings screen: passes view-model actions to LockScreenComponents and runs an action
     * on every lifecycle ON_START.
     */
    public static final void LockingSettingsScreen(LockSettingsViewModel lockSettingsViewModel, androidx.compose.runtime.n_2 composer, final int i) {
        composer.b0(-849232890);
        // The low bits of i, combined with whether the view model changed, decide whether the
        // whole body can be skipped via composer.S().
        if (((i | (composer.j(lockSettingsViewModel) ? 4 : 2)) & 3) != 2 || !composer.C()) {
            composer.Z(1849434622);
            // Dialog visibility is remembered in its slot across recompositions and starts false.
            Object rememberedState = composer.M();
            androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
            if (rememberedState == empty) {
                rememberedState = androidx.compose.runtime.c_2.z(Boolean.FALSE);
                composer.k0(rememberedState);
            }
            androidx.compose.runtime.X_2 dialogVisible = (androidx.compose.runtime.X_2) rememberedState;
            // The modal dialog is composed only while the remembered flag is true. Its dismiss
            // action is built once.
            if (((Boolean) CommonUtils.readStateValue(composer, false, -69014799, dialogVisible)).booleanValue()) {
                composer.Z(5004770);
                Object dismissRef = composer.M();
                if (dismissRef == empty) {
                    dismissRef = new StateToggleAction(dialogVisible, 13);
                    composer.k0(dismissRef);
                }
                composer.q(false);
                DialogWrapperKt.ModalDialog((Function0) dismissRef, ComposableLambdas.rememberLambda(-750369440, new ScreenContent(dialogVisible, 1), composer), composer, 54);
            }
            composer.q(false);
            Jd.e_2 dispatcherHolder = Bd.K_2.a;
            // Reads the current AutoLockState from the view model's uiState on each composition.
            AutoLockState autoLockState = (AutoLockState) androidx.compose.runtime.c_2.m(lockSettingsViewModel.uiState, Gd.n_2.a.Y, composer, 0).getValue();
            composer.Z(5004770);
            boolean actuatorChanged = composer.j(lockSettingsViewModel);
            Object actuatorRef = composer.M();
            // Callbacks are rebuilt only when the view model instance changes or the slot is
            // empty, so recompositions keep the same instances. Arity-1 adapters wrap boolean
            // handlers, descriptor (Z)V; the rest take no arguments.
            if (actuatorChanged || actuatorRef == empty) {
                actuatorRef = new ScreenCallbackAdapter(1, lockSettingsViewModel, LockSettingsViewModel.class, "onActuatorSwitch", "onActuatorSwitch(Z)V", 0, 1);
                composer.k0(actuatorRef);
            }
            KFunction actuatorFunction = (KFunction) actuatorRef;
            composer.q(false);
            Function1 onActuatorSwitch = (Function1) actuatorFunction;
            composer.Z(5004770);
            boolean openingPeriodChanged = composer.j(lockSettingsViewModel);
            Object openingPeriodRef = composer.M();
            if (openingPeriodChanged || openingPeriodRef == empty) {
                openingPeriodRef = new ScreenAction(0, lockSettingsViewModel, LockSettingsViewModel.class, "onOpeningPeriodClicked", "onOpeningPeriodClicked()V", 0, 1);
                composer.k0(openingPeriodRef);
            }
            KFunction openingPeriodFunction = (KFunction) openingPeriodRef;
            composer.q(false);
            Function0 onOpeningPeriodClick = (Function0) openingPeriodFunction;
            composer.Z(5004770);
            boolean torqueChanged = composer.j(lockSettingsViewModel);
            Object torqueRef = composer.M();
            if (torqueChanged || torqueRef == empty) {
                torqueRef = new ScreenAction(0, lockSettingsViewModel, LockSettingsViewModel.class, "onTorqueClicked", "onTorqueClicked()V", 0, 2);
                composer.k0(torqueRef);
            }
            KFunction torqueFunction = (KFunction) torqueRef;
            composer.q(false);
            Function0 onTorqueClick = (Function0) torqueFunction;
            composer.Z(5004770);
            boolean drivingSpeedChanged = composer.j(lockSettingsViewModel);
            Object drivingSpeedRef = composer.M();
            if (drivingSpeedChanged || drivingSpeedRef == empty) {
                drivingSpeedRef = new ScreenAction(0, lockSettingsViewModel, LockSettingsViewModel.class, "onDrivingSpeedClicked", "onDrivingSpeedClicked()V", 0, 3);
                composer.k0(drivingSpeedRef);
            }
            KFunction drivingSpeedFunction = (KFunction) drivingSpeedRef;
            composer.q(false);
            Function0 onDrivingSpeedClick = (Function0) drivingSpeedFunction;
            composer.Z(5004770);
            boolean signalTonesChanged = composer.j(lockSettingsViewModel);
            Object signalTonesRef = composer.M();
            if (signalTonesChanged || signalTonesRef == empty) {
                signalTonesRef = new ScreenAction(0, lockSettingsViewModel, LockSettingsViewModel.class, "onSignalTonesClicked", "onSignalTonesClicked()V", 0, 4);
                composer.k0(signalTonesRef);
            }
            KFunction signalTonesFunction = (KFunction) signalTonesRef;
            composer.q(false);
            Function0 onSignalTonesClick = (Function0) signalTonesFunction;
            composer.Z(5004770);
            boolean lockingChanged = composer.j(lockSettingsViewModel);
            Object lockingRef = composer.M();
            if (lockingChanged || lockingRef == empty) {
                lockingRef = new ScreenAction(0, lockSettingsViewModel, LockSettingsViewModel.class, "onLockingClicked", "onLockingClicked()V", 0, 5);
                composer.k0(lockingRef);
            }
            KFunction lockingFunction = (KFunction) lockingRef;
            composer.q(false);
            Function0 onLockingClick = (Function0) lockingFunction;
            composer.Z(5004770);
            boolean autoLockingCheckedChanged = composer.j(lockSettingsViewModel);
            Object autoLockingCheckedRef = composer.M();
            if (autoLockingCheckedChanged || autoLockingCheckedRef == empty) {
                autoLockingCheckedRef = new ScreenCallbackAdapter(1, lockSettingsViewModel, LockSettingsViewModel.class, "onAutomaticLockingChecked", "onAutomaticLockingChecked(Z)V", 0, 2);
                composer.k0(autoLockingCheckedRef);
            }
            KFunction autoLockingCheckedFunction = (KFunction) autoLockingCheckedRef;
            composer.q(false);
            Function1 onAutoLockingChecked = (Function1) autoLockingCheckedFunction;
            composer.Z(5004770);
            boolean autoLockingSaveChanged = composer.j(lockSettingsViewModel);
            Object autoLockingSaveRef = composer.M();
            if (autoLockingSaveChanged || autoLockingSaveRef == empty) {
                autoLockingSaveRef = new UserFunctionRef(0, lockSettingsViewModel, LockSettingsViewModel.class, "onAutomaticLockingSaveClicked", "onAutomaticLockingSaveClicked()V", 0, 26);
                composer.k0(autoLockingSaveRef);
            }
            KFunction autoLockingSaveFunction = (KFunction) autoLockingSaveRef;
            composer.q(false);
            Function0 onAutoLockingSave = (Function0) autoLockingSaveFunction;
            composer.Z(5004770);
            boolean recalibrateChanged = composer.j(lockSettingsViewModel);
            Object recalibrateRef = composer.M();
            if (recalibrateChanged || recalibrateRef == empty) {
                recalibrateRef = new UserFunctionRef(0, lockSettingsViewModel, LockSettingsViewModel.class, "onRecalibrateClicked", "onRecalibrateClicked()V", 0, 27);
                composer.k0(recalibrateRef);
            }
            KFunction recalibrateFunction = (KFunction) recalibrateRef;
            composer.q(false);
            Function0 onRecalibrate = (Function0) recalibrateFunction;
            composer.Z(5004770);
            boolean resetChanged = composer.j(lockSettingsViewModel);
            Object resetRef = composer.M();
            if (resetChanged || resetRef == empty) {
                resetRef = new UserFunctionRef(0, lockSettingsViewModel, LockSettingsViewModel.class, "onResetClicked", "onResetClicked()V", 0, 28);
                composer.k0(resetRef);
            }
            KFunction resetFunction = (KFunction) resetRef;
            composer.q(false);
            Function0 onReset = (Function0) resetFunction;
            composer.Z(5004770);
            // Depends only on dialogVisible, so no view-model check is needed before reuse.
            Object toggleRef = composer.M();
            if (toggleRef == empty) {
                toggleRef = new StateToggleAction(dialogVisible, 14);
                composer.k0(toggleRef);
            }
            Function0 onToggle = (Function0) toggleRef;
            composer.q(false);
            composer.Z(5004770);
            boolean startTimeChanged = composer.j(lockSettingsViewModel);
            Object startTimeRef = composer.M();
            if (startTimeChanged || startTimeRef == empty) {
                startTimeRef = new UserFunctionRef(0, lockSettingsViewModel, LockSettingsViewModel.class, "onAutomaticLockingStartTimeClick", "onAutomaticLockingStartTimeClick()V", 0, 29);
                composer.k0(startTimeRef);
            }
            KFunction startTimeFunction = (KFunction) startTimeRef;
            composer.q(false);
            Function0 onStartTimeClick = (Function0) startTimeFunction;
            composer.Z(5004770);
            boolean endTimeChanged = composer.j(lockSettingsViewModel);
            Object endTimeRef = composer.M();
            if (endTimeChanged || endTimeRef == empty) {
                endTimeRef = new ScreenAction(0, lockSettingsViewModel, LockSettingsViewModel.class, "onAutomaticLockingEndTimeClick", "onAutomaticLockingEndTimeClick()V", 0, 0);
                composer.k0(endTimeRef);
            }
            KFunction endTimeFunction = (KFunction) endTimeRef;
            composer.q(false);
            // Thirteen callbacks are passed by position, and most share the Function0 type, so
            // swapping two still compiles.
            LockScreenComponents.LockSettingsScreen(autoLockState, onActuatorSwitch, onOpeningPeriodClick, onTorqueClick, onDrivingSpeedClick, onSignalTonesClick, onLockingClick, onAutoLockingChecked, onAutoLockingSave, onRecalibrate, onReset, onToggle, onStartTimeClick, (Function0) endTimeFunction, composer, 0, 48);
            androidx.lifecycle.n_2 startEvent = androidx.lifecycle.n_2.ON_START;
            composer.Z(5004770);
            // The ON_START action is rebuilt when the view model changes, so it never calls a
            // stale instance.
            boolean startEffectChanged = composer.j(lockSettingsViewModel);
            Object onStartRef = composer.M();
            if (startEffectChanged || onStartRef == empty) {
                onStartRef = new CalibrationAction(lockSettingsViewModel, 0);
                composer.k0(onStartRef);
            }
            composer.q(false);
            androidx.lifecycle.compose.LifecycleEffectKt.LifecycleEventEffect(startEvent, null, (Function0) onStartRef, composer, 6, 2);
        } else {
            composer.S();
        }
        // When a restart scope exists, an AutoLockTimeSelector holding the view model and i is set
        // as its d.
        androidx.compose.runtime.k0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AutoLockTimeSelector(lockSettingsViewModel, i);
        }
    }
}
