/*
 * Builds the lock settings screen as a Compose function. It keeps a remembered boolean that
 * decides whether a modal dialog is shown. It collects the view model's UI state and passes that
 * state to LockScreenComponents.LockSettingsScreen, together with callbacks bound to view-model
 * methods. Each callback is cached in the composer and rebuilt only when the view model instance
 * changes. A CalibrationAction built from the view model runs whenever the lifecycle reaches
 * ON_START, and a restart scope is registered at the end so the function can recompose on its own
 * with the same arguments.
 */
package app.ui3;

import app.accessory.user.ScreenCallbackAdapter;
import app.callbacks.UserFunctionRef;
import app.calibration.AutoLockState;
import app.ui3.LockingSettingsRestart;
import app.calibration.CalibrationAction;
import app.calibration.LockSettingsViewModel;
import app.calibration.ScreenAction;
import app.calibration.ScreenContent;
import app.ui.screens2.DialogWrapperKt;
import app.abus.ui2.StateToggleAction;
import chart.CommonUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

/**
 * Holds only static members and, being abstract, cannot be instantiated directly.
 */
public abstract class LockingSettingsKt {
    public static final int STABILITY = 0;

    /**
     * The flag word i comes from the caller; this method reads its low bits for the skip test and
     * passes it unchanged to the restart lambda at the end.
     */
    public static final void LockingSettingsScreen(LockSettingsViewModel lockSettingsViewModel, androidx.compose.runtime.Composer composer, final int i) {
        // Every start call below must be matched by its end call in the same nesting order; this
        // restart group closes at endRestartGroup whether or not the body was skipped.
        composer.startRestartGroup(-849232890);
        // The low bits of i, combined with whether the view model changed, decide whether the
        // whole body can be skipped via composer.skipToGroupEnd().
        if (((i | (composer.changedInstance(lockSettingsViewModel) ? 4 : 2)) & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(1849434622);
            Object rememberedState = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The dialog flag is created only on the first composition and starts false, so the
            // dialog is hidden at first; with structural equality, writing an equal Boolean again
            // does not trigger a recomposition.
            if (rememberedState == empty) {
                rememberedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedState);
            }
            androidx.compose.runtime.MutableState dialogVisible = (androidx.compose.runtime.MutableState) rememberedState;
            // The dialog is composed only while the flag reads true; otherwise its group stays
            // empty.
            if (((Boolean) CommonUtils.readStateValue(composer, false, -69014799, dialogVisible)).booleanValue()) {
                composer.startReplaceGroup(5004770);
                Object dismissRef = composer.rememberedValue();
                // This action is cached without a change check because its only input, the
                // remembered flag, keeps the same identity across recompositions.
                if (dismissRef == empty) {
                    dismissRef = new StateToggleAction(dialogVisible, 13);
                    composer.updateRememberedValue(dismissRef);
                }
                composer.endReplaceGroup();
                // The content lambda is remembered under a fixed key, so it keeps its identity
                // between recompositions; it also receives the dialog flag.
                DialogWrapperKt.ModalDialog((Function0) dismissRef, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-750369440, true, new ScreenContent(dialogVisible, 1), composer, 54), composer, 54);
            }
            composer.endReplaceGroup();
            kotlinx.coroutines.CoroutineDispatcher dispatcherHolder = kotlinx.coroutines.Dispatchers.getDefault();
            // collectAsState subscribes to the view model's UI flow on Main.immediate, so values
            // emitted on the main thread are applied without a re-dispatch, and each new
            // AutoLockState recomposes this function.
            AutoLockState autoLockState = (AutoLockState) androidx.compose.runtime.SnapshotStateKt.collectAsState(lockSettingsViewModel.getUiState(), kotlinx.coroutines.Dispatchers.getMain().getImmediate(), composer, 0, 0).getValue();
            composer.startReplaceGroup(5004770);
            // Every callback block follows this pattern: the cached reference is reused unless the
            // view model instance changed or nothing is cached yet; otherwise a new bound
            // reference replaces it, so callbacks never hold a previous view model.
            boolean actuatorChanged = composer.changedInstance(lockSettingsViewModel);
            Object actuatorRef = composer.rememberedValue();
            if (actuatorChanged || actuatorRef == empty) {
                // The JVM signature (Z)V means one boolean argument and no result, which is why
                // this reference is used as a Function1.
                actuatorRef = new ScreenCallbackAdapter(1, lockSettingsViewModel, LockSettingsViewModel.class, "onActuatorSwitch", "onActuatorSwitch(Z)V", 0, 1);
                composer.updateRememberedValue(actuatorRef);
            }
            KFunction actuatorFunction = (KFunction) actuatorRef;
            composer.endReplaceGroup();
            Function1 onActuatorSwitch = (Function1) actuatorFunction;
            composer.startReplaceGroup(5004770);
            boolean openingPeriodChanged = composer.changedInstance(lockSettingsViewModel);
            Object openingPeriodRef = composer.rememberedValue();
            if (openingPeriodChanged || openingPeriodRef == empty) {
                // A ()V signature means no arguments, so this reference and the others like it are
                // used as Function0.
                openingPeriodRef = new ScreenAction(0, lockSettingsViewModel, LockSettingsViewModel.class, "onOpeningPeriodClicked", "onOpeningPeriodClicked()V", 0, 1);
                composer.updateRememberedValue(openingPeriodRef);
            }
            KFunction openingPeriodFunction = (KFunction) openingPeriodRef;
            composer.endReplaceGroup();
            Function0 onOpeningPeriodClick = (Function0) openingPeriodFunction;
            composer.startReplaceGroup(5004770);
            boolean torqueChanged = composer.changedInstance(lockSettingsViewModel);
            Object torqueRef = composer.rememberedValue();
            if (torqueChanged || torqueRef == empty) {
                torqueRef = new ScreenAction(0, lockSettingsViewModel, LockSettingsViewModel.class, "onTorqueClicked", "onTorqueClicked()V", 0, 2);
                composer.updateRememberedValue(torqueRef);
            }
            KFunction torqueFunction = (KFunction) torqueRef;
            composer.endReplaceGroup();
            Function0 onTorqueClick = (Function0) torqueFunction;
            composer.startReplaceGroup(5004770);
            boolean drivingSpeedChanged = composer.changedInstance(lockSettingsViewModel);
            Object drivingSpeedRef = composer.rememberedValue();
            if (drivingSpeedChanged || drivingSpeedRef == empty) {
                drivingSpeedRef = new ScreenAction(0, lockSettingsViewModel, LockSettingsViewModel.class, "onDrivingSpeedClicked", "onDrivingSpeedClicked()V", 0, 3);
                composer.updateRememberedValue(drivingSpeedRef);
            }
            KFunction drivingSpeedFunction = (KFunction) drivingSpeedRef;
            composer.endReplaceGroup();
            Function0 onDrivingSpeedClick = (Function0) drivingSpeedFunction;
            composer.startReplaceGroup(5004770);
            boolean signalTonesChanged = composer.changedInstance(lockSettingsViewModel);
            Object signalTonesRef = composer.rememberedValue();
            if (signalTonesChanged || signalTonesRef == empty) {
                signalTonesRef = new ScreenAction(0, lockSettingsViewModel, LockSettingsViewModel.class, "onSignalTonesClicked", "onSignalTonesClicked()V", 0, 4);
                composer.updateRememberedValue(signalTonesRef);
            }
            KFunction signalTonesFunction = (KFunction) signalTonesRef;
            composer.endReplaceGroup();
            Function0 onSignalTonesClick = (Function0) signalTonesFunction;
            composer.startReplaceGroup(5004770);
            boolean lockingChanged = composer.changedInstance(lockSettingsViewModel);
            Object lockingRef = composer.rememberedValue();
            if (lockingChanged || lockingRef == empty) {
                lockingRef = new ScreenAction(0, lockSettingsViewModel, LockSettingsViewModel.class, "onLockingClicked", "onLockingClicked()V", 0, 5);
                composer.updateRememberedValue(lockingRef);
            }
            KFunction lockingFunction = (KFunction) lockingRef;
            composer.endReplaceGroup();
            Function0 onLockingClick = (Function0) lockingFunction;
            composer.startReplaceGroup(5004770);
            boolean autoLockingCheckedChanged = composer.changedInstance(lockSettingsViewModel);
            Object autoLockingCheckedRef = composer.rememberedValue();
            if (autoLockingCheckedChanged || autoLockingCheckedRef == empty) {
                autoLockingCheckedRef = new ScreenCallbackAdapter(1, lockSettingsViewModel, LockSettingsViewModel.class, "onAutomaticLockingChecked", "onAutomaticLockingChecked(Z)V", 0, 2);
                composer.updateRememberedValue(autoLockingCheckedRef);
            }
            KFunction autoLockingCheckedFunction = (KFunction) autoLockingCheckedRef;
            composer.endReplaceGroup();
            Function1 onAutoLockingChecked = (Function1) autoLockingCheckedFunction;
            composer.startReplaceGroup(5004770);
            boolean autoLockingSaveChanged = composer.changedInstance(lockSettingsViewModel);
            Object autoLockingSaveRef = composer.rememberedValue();
            if (autoLockingSaveChanged || autoLockingSaveRef == empty) {
                // This block and the next two build UserFunctionRef instead of ScreenAction, but
                // they follow the same caching rule.
                autoLockingSaveRef = new UserFunctionRef(0, lockSettingsViewModel, LockSettingsViewModel.class, "onAutomaticLockingSaveClicked", "onAutomaticLockingSaveClicked()V", 0, 26);
                composer.updateRememberedValue(autoLockingSaveRef);
            }
            KFunction autoLockingSaveFunction = (KFunction) autoLockingSaveRef;
            composer.endReplaceGroup();
            Function0 onAutoLockingSave = (Function0) autoLockingSaveFunction;
            composer.startReplaceGroup(5004770);
            boolean recalibrateChanged = composer.changedInstance(lockSettingsViewModel);
            Object recalibrateRef = composer.rememberedValue();
            if (recalibrateChanged || recalibrateRef == empty) {
                recalibrateRef = new UserFunctionRef(0, lockSettingsViewModel, LockSettingsViewModel.class, "onRecalibrateClicked", "onRecalibrateClicked()V", 0, 27);
                composer.updateRememberedValue(recalibrateRef);
            }
            KFunction recalibrateFunction = (KFunction) recalibrateRef;
            composer.endReplaceGroup();
            Function0 onRecalibrate = (Function0) recalibrateFunction;
            composer.startReplaceGroup(5004770);
            boolean resetChanged = composer.changedInstance(lockSettingsViewModel);
            Object resetRef = composer.rememberedValue();
            if (resetChanged || resetRef == empty) {
                resetRef = new UserFunctionRef(0, lockSettingsViewModel, LockSettingsViewModel.class, "onResetClicked", "onResetClicked()V", 0, 28);
                composer.updateRememberedValue(resetRef);
            }
            KFunction resetFunction = (KFunction) resetRef;
            composer.endReplaceGroup();
            Function0 onReset = (Function0) resetFunction;
            composer.startReplaceGroup(5004770);
            // Unlike its neighbours, this callback has no changedInstance check, because it closes
            // over the dialog flag rather than the view model.
            Object toggleRef = composer.rememberedValue();
            if (toggleRef == empty) {
                toggleRef = new StateToggleAction(dialogVisible, 14);
                composer.updateRememberedValue(toggleRef);
            }
            Function0 onToggle = (Function0) toggleRef;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean startTimeChanged = composer.changedInstance(lockSettingsViewModel);
            Object startTimeRef = composer.rememberedValue();
            if (startTimeChanged || startTimeRef == empty) {
                startTimeRef = new UserFunctionRef(0, lockSettingsViewModel, LockSettingsViewModel.class, "onAutomaticLockingStartTimeClick", "onAutomaticLockingStartTimeClick()V", 0, 29);
                composer.updateRememberedValue(startTimeRef);
            }
            KFunction startTimeFunction = (KFunction) startTimeRef;
            composer.endReplaceGroup();
            Function0 onStartTimeClick = (Function0) startTimeFunction;
            composer.startReplaceGroup(5004770);
            boolean endTimeChanged = composer.changedInstance(lockSettingsViewModel);
            Object endTimeRef = composer.rememberedValue();
            if (endTimeChanged || endTimeRef == empty) {
                endTimeRef = new ScreenAction(0, lockSettingsViewModel, LockSettingsViewModel.class, "onAutomaticLockingEndTimeClick", "onAutomaticLockingEndTimeClick()V", 0, 0);
                composer.updateRememberedValue(endTimeRef);
            }
            KFunction endTimeFunction = (KFunction) endTimeRef;
            composer.endReplaceGroup();
            // The arguments must keep the parameter order of
            // LockScreenComponents.LockSettingsScreen, since the adjacent Function0 callbacks have
            // identical types and a swap would still compile.
            LockScreenComponents.LockSettingsScreen(autoLockState, onActuatorSwitch, onOpeningPeriodClick, onTorqueClick, onDrivingSpeedClick, onSignalTonesClick, onLockingClick, onAutoLockingChecked, onAutoLockingSave, onRecalibrate, onReset, onToggle, onStartTimeClick, (Function0) endTimeFunction, composer, 0, 48);
            androidx.lifecycle.Lifecycle.Event startEvent = androidx.lifecycle.Lifecycle.Event.ON_START;
            composer.startReplaceGroup(5004770);
            boolean startEffectChanged = composer.changedInstance(lockSettingsViewModel);
            Object onStartRef = composer.rememberedValue();
            // The ON_START action is cached per view model, like the callbacks;
            // LifecycleEventEffect runs it each time the lifecycle reaches ON_START, for example
            // when the user comes back to the screen.
            if (startEffectChanged || onStartRef == empty) {
                onStartRef = new CalibrationAction(lockSettingsViewModel, 0);
                composer.updateRememberedValue(onStartRef);
            }
            composer.endReplaceGroup();
            androidx.lifecycle.compose.LifecycleEffectKt.LifecycleEventEffect(startEvent, null, (Function0) onStartRef, composer, 6, 2);
        } else {
            // Even when the body is skipped, the composer must move past this group, so the cached
            // flag and callbacks stay in place for the next recomposition.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this scope can invalidate it; otherwise a
        // LockingSettingsRestart holding the same view model and flags becomes the scope's
        // recompose entry.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LockingSettingsRestart(lockSettingsViewModel, i));
        }
    }
}
