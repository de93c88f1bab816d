/*
 * Builds the lock settings screen in Compose from a DeviceSettingsViewModel. It collects the view
 * model's state flow, decides which dialogs to show, and hands the current state plus one callback
 * per user action to SettingsScreenKt2.showLockSettingsScreen. One remembered boolean state is
 * created once and shared by the back handler and the first dialog. The keyboard controller and
 * the Android context feed only the actions that need them. Callbacks are cached in the composer's
 * slot table and rebuilt only when a captured input such as the view model changes, so
 * recomposition keeps handing the same instances to the content. Start and stop lifecycle events
 * reach the view model through two more cached actions, and the function ends by registering
 * itself so Compose can rerun it.
 */
package app.ui.screens2;

import android.content.Context;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import app.taldezo.ActionLambda;
import callbacks.ScreenArgActionReference;
import app.rooms.RemoteCommandProvider;
import androidx.activity.compose.BackHandlerKt;
import app.ui3.LifecycleEffectsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import handlers.TwoArgAction;
import model.DialogAction;
import app.abus.ui2.StateToggleAction;
import app.abus.ui2.DeviceSettingsActions;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.CompositionLocalsKt;
import app.screen.settings.ScreenActionReference;
import app.lock.alarm.ScreenContentLambda;
import kotlin.reflect.KFunction;


import androidx.compose.runtime.Composer;

import app.abus.ui2.DeviceSettingsViewModel;


/**
 * Holds the lock settings screen composable. It turns DeviceSettingsViewModel state into dialogs and
 * settings content, and sends every user action back to the view model.
 */
public abstract class LockSettingsScreenKt {
    public static final int BASE_INDEX = 0;

    /**
     * Composer and changed follow the Compose calling convention: changed carries bits from the
     * caller about whether viewModel changed, and the check below merges them with the composer's
     * own comparison of the instance.
     */
    public static final void LockSettingsScreen(DeviceSettingsViewModel viewModel, Composer composer, int changed) {
        // Opens the restart group that endRestartGroup closes at the end; everything between is
        // one unit that Compose can skip or rerun alone. The key is a fixed number and must stay
        // the same between compositions so the slot table lines up.
        composer.startRestartGroup(-1924658309);
        // Nothing changed since the last composition: skip this group
        if (((changed | (composer.changedInstance(viewModel) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            // With changed = 0, a true viewModel check gives 0 | 4 = 4 and 4 & 3 = 0, so the body
            // runs. A false check gives 2, and skipping then depends on composer.getSkipping() alone.
            composer.skipToGroupEnd();
        } else {
            // Main.immediate collects on the main thread and, when already on it, delivers a new
            // value without an extra dispatch, so state updates arrive on the thread Compose
            // composes on.
            kotlin.coroutines.CoroutineContext collectContext = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
            // Each emission of viewModel.stateFlow writes uiState. Every later uiState.getValue()
            // in this function is a snapshot read, so a new state object makes this restart group
            // recompose.
            final State uiState = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.stateFlow, collectContext, composer, 0, 0);
            // Each remember block sits in its own replace group with a fixed key. The composer
            // stores remembered values by position, so adding, removing or reordering these groups
            // shifts which slot each rememberedValue call reads.
            composer.startReplaceGroup(1849434622);
            Object dialogVisibleValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Composer.Empty marks a slot that has never been written. The state is created with
            // false only on first composition and has no keys, so it survives recompositions and
            // view model changes and is lost only when this group leaves the composition.
            if (dialogVisibleValue == empty) {
                dialogVisibleValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(dialogVisibleValue);
            }
            final MutableState dialogVisible = (MutableState) dialogVisibleValue;
            composer.endReplaceGroup();
            // Both flags must be true for the handler to take back presses. For example, a renamed
            // lock whose state reports it cannot submit gives true && false = false, so the back
            // press is not taken here and dialogVisible is not touched.
            final boolean backEnabled = ((app.abus.ui2.State) uiState.getValue()).isLockNameChanged() && ((app.abus.ui2.State) uiState.getValue()).getCanSubmit();
            composer.startReplaceGroup(5004770);
            Object backActionValue = composer.rememberedValue();
            // Stored once with no keys. The action captures only dialogVisible, whose instance
            // never changes for the life of this group, so one action serves every recomposition.
            if (backActionValue == empty) {
                backActionValue = new StateToggleAction(dialogVisible, 0);
                composer.updateRememberedValue(backActionValue);
            }
            Function0 onBack = (Function0) backActionValue;
            composer.endReplaceGroup();
            // While backEnabled is true, back presses run onBack, which acts on the same
            // dialogVisible state that decides below whether the first dialog is composed.
            BackHandlerKt.BackHandler(backEnabled, onBack, composer, 48, 0);
            // Read from the composition local on each composition; the value can be null where no
            // keyboard controller is provided. It is captured by the confirm action and by
            // handlerAction, whose caches compare it with composer.changed.
            final SoftwareKeyboardController handler = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            // The whole if is wrapped in its own replace group, so showing or hiding the dialog
            // inserts or removes one group instead of moving the slots used by the code after it.
            composer.startReplaceGroup(1534283464);
            if (((Boolean) dialogVisible.getValue()).booleanValue()) {
                String title = app.res.ComposerStrings.INSTANCE.stringResource(2131820690, composer);
                String text = app.res.ComposerStrings.INSTANCE.stringResource(2131820691, composer);
                String confirmLabel = app.res.ComposerStrings.INSTANCE.stringResource(2131820866, composer);
                composer.startReplaceGroup(-1746271574);
                // Either change forces a rebuild: the controller is compared with changed, the
                // view model by instance. The ActionLambda captures the controller, the view model
                // and dialogVisible, so a kept copy would keep calling an old view model.
                boolean confirmStale = composer.changed(handler) | composer.changedInstance(viewModel);
                Object confirmAction = composer.rememberedValue();
                if (confirmStale || confirmAction == empty) {
                    confirmAction = new ActionLambda(handler, viewModel, dialogVisible, 14);
                    composer.updateRememberedValue(confirmAction);
                }
                DialogAction confirmButton = DialogOutlineCalls.buttonContent(composer, false, confirmLabel, (Function0) confirmAction);
                String dismissLabel = app.res.ComposerStrings.INSTANCE.stringResource(2131820688, composer);
                composer.startReplaceGroup(-1633490746);
                // The dismiss action captures viewModel and dialogVisible, but only viewModel is
                // checked, because dialogVisible keeps one instance for the life of this group.
                boolean dismissStale = composer.changedInstance(viewModel);
                Object dismissAction = composer.rememberedValue();
                if (dismissStale || dismissAction == empty) {
                    // TwoArgAction takes a case number first and then its captured values; the
                    // same class is built below with 13 for the battery dialog confirm and with 14
                    // for handlerAction, each with different captures.
                    dismissAction = new TwoArgAction(12, viewModel, dialogVisible);
                    composer.updateRememberedValue(dismissAction);
                }
                DialogAction dismissButton = DialogOutlineCalls.buttonContentInGroup(1849434622, composer, dismissLabel, (Function0) dismissAction, false);
                // Remembered with no keys, so the dismiss-request action is built once and kept
                // across recompositions; its only input is the constant 2.
                Object dismissRequestValue = composer.rememberedValue();
                if (dismissRequestValue == empty) {
                    dismissRequestValue = new RemoteCommandProvider(2);
                    composer.updateRememberedValue(dismissRequestValue);
                }
                Function0 onDismissRequest = (Function0) dismissRequestValue;
                composer.endReplaceGroup();
                DialogOutlineCalls.alertDialog(onDismissRequest, title, confirmButton, dismissButton, null, text, composer, 6, 16);
            }
            composer.endReplaceGroup();
            // Called on every composition, not inside an if like the dialogs around it. isSaving
            // from the latest state is passed straight through, so what the loading dialog shows
            // follows the view model's saving flag.
            DialogOutlineCalls.loadingDialog(((app.abus.ui2.State) uiState.getValue()).isSaving(), app.res.ComposerStrings.INSTANCE.stringResource(2131821996, composer), null, composer, 0);
            composer.startReplaceGroup(1534310080);
            // Unlike the first dialog, this one is gated by a flag in the view model's state
            // rather than by the local dialogVisible state.
            if (((app.abus.ui2.State) uiState.getValue()).getShowBatteryOptimizationDialog()) {
                // LocalContext is read only inside this branch, so the context is consumed only
                // while the dialog is composed. The confirm action below captures it.
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                composer.startReplaceGroup(5004770);
                boolean dismissDialogStale = composer.changedInstance(viewModel);
                Object dismissDialogRef = composer.rememberedValue();
                if (dismissDialogStale || dismissDialogRef == empty) {
                    // This reference goes in the dialog's first argument, the same position
                    // onDismissRequest takes in the dialog above. The dismiss button gets
                    // DeviceSettingsActions(viewModel, 0) instead.
                    dismissDialogRef = new ScreenActionReference(0, viewModel, DeviceSettingsViewModel.class, "onDismissBatteryOptimizationDialog", "onDismissBatteryOptimizationDialog()V", 0, 27);
                    composer.updateRememberedValue(dismissDialogRef);
                }
                KFunction onDismissBatteryOptimizationDialog = (KFunction) dismissDialogRef;
                composer.endReplaceGroup();
                String title = app.res.ComposerStrings.INSTANCE.stringResource(2131820744, composer);
                String text = app.res.ComposerStrings.INSTANCE.stringResource(2131824060, composer);
                String confirmLabel = app.res.ComposerStrings.INSTANCE.stringResource(2131820896, composer);
                composer.startReplaceGroup(-1633490746);
                // TwoArgAction with case 13 captures both the context and the view model, so a
                // change in either instance rebuilds it.
                boolean confirmStale = composer.changedInstance(context) | composer.changedInstance(viewModel);
                Object confirmAction = composer.rememberedValue();
                if (confirmStale || confirmAction == empty) {
                    confirmAction = new TwoArgAction(13, context, viewModel);
                    composer.updateRememberedValue(confirmAction);
                }
                DialogAction confirmButton = DialogOutlineCalls.buttonContent(composer, false, confirmLabel, (Function0) confirmAction);
                String dismissLabel = app.res.ComposerStrings.INSTANCE.stringResource(2131820773, composer);
                composer.startReplaceGroup(5004770);
                boolean dismissStale = composer.changedInstance(viewModel);
                Object dismissAction = composer.rememberedValue();
                if (dismissStale || dismissAction == empty) {
                    dismissAction = new DeviceSettingsActions(viewModel, 0);
                    composer.updateRememberedValue(dismissAction);
                }
                DialogAction dismissButton = DialogOutlineCalls.buttonContent(composer, false, dismissLabel, (Function0) dismissAction);
                // The cached reference is cast to Function0 to fill the dismiss-request position.
                // The cast holds only while onDismissBatteryOptimizationDialog keeps its ()V
                // descriptor.
                DialogOutlineCalls.alertDialog((Function0) onDismissBatteryOptimizationDialog, title, confirmButton, dismissButton, null, text, composer, 0, 16);
            }
            composer.endReplaceGroup();
            // One read of the current state, taken once and passed as the content call's first
            // argument.
            app.abus.ui2.State lockState2 = (app.abus.ui2.State) uiState.getValue();
            // Each reference below is rebuilt only when the viewModel check reports a change or
            // nothing is stored yet. The first constructor argument is 0 for ()V descriptors and 1
            // for single-parameter ones. For example, onKeylessSwitched(Z)V takes one boolean, so
            // it uses ScreenArgActionReference with 1. The name and descriptor strings describe
            // the referenced DeviceSettingsViewModel method and must change together with it.
            composer.startReplaceGroup(5004770);
            boolean tutorialImageStale = composer.changedInstance(viewModel);
            Object tutorialImageRef = composer.rememberedValue();
            if (tutorialImageStale || tutorialImageRef == empty) {
                tutorialImageRef = new ScreenActionReference(0, viewModel, DeviceSettingsViewModel.class, "onTutorialImageClicked", "onTutorialImageClicked()V", 0, 28);
                composer.updateRememberedValue(tutorialImageRef);
            }
            KFunction onTutorialImageClicked = (KFunction) tutorialImageRef;
            // nextGroupChanged gets the same group key 5004770 and the view model, and its result
            // plays the role changedInstance(viewModel) plays above: true forces the reference to
            // be rebuilt. The pattern repeats down to onBridgeTwoStepChanged, so each new action
            // needs one more block at a fixed place in the sequence.
            boolean lockNameStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object lockNameRef = composer.rememberedValue();
            if (lockNameStale || lockNameRef == empty) {
                // The descriptor declares one String parameter, which matches the Function1 cast
                // used when this reference is passed on as lockNameAction.
                lockNameRef = new ScreenArgActionReference(1, viewModel, DeviceSettingsViewModel.class, "lockNameEntered", "lockNameEntered(Ljava/lang/String;)V", 0, 9);
                composer.updateRememberedValue(lockNameRef);
            }
            KFunction lockNameEntered = (KFunction) lockNameRef;
            boolean configurationStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object configurationRef = composer.rememberedValue();
            if (configurationStale || configurationRef == empty) {
                configurationRef = new ScreenActionReference(0, viewModel, DeviceSettingsViewModel.class, "onConfigurationClicked", "onConfigurationClicked()V", 0, 2);
                composer.updateRememberedValue(configurationRef);
            }
            KFunction onConfigurationClicked = (KFunction) configurationRef;
            boolean keylessSwitchStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object keylessSwitchRef = composer.rememberedValue();
            if (keylessSwitchStale || keylessSwitchRef == empty) {
                keylessSwitchRef = new ScreenArgActionReference(1, viewModel, DeviceSettingsViewModel.class, "onKeylessSwitched", "onKeylessSwitched(Z)V", 0, 3);
                composer.updateRememberedValue(keylessSwitchRef);
            }
            KFunction onKeylessSwitched = (KFunction) keylessSwitchRef;
            boolean keylessSettingsStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object keylessSettingsRef = composer.rememberedValue();
            if (keylessSettingsStale || keylessSettingsRef == empty) {
                keylessSettingsRef = new ScreenActionReference(0, viewModel, DeviceSettingsViewModel.class, "onKeylessSettingsClicked", "onKeylessSettingsClicked()V", 0, 3);
                composer.updateRememberedValue(keylessSettingsRef);
            }
            KFunction onKeylessSettingsClicked = (KFunction) keylessSettingsRef;
            boolean rssiThresholdStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object rssiThresholdRef = composer.rememberedValue();
            if (rssiThresholdStale || rssiThresholdRef == empty) {
                // The F descriptor means one float parameter, so the content calls this reference
                // with a single boxed Float through the Function1 cast.
                rssiThresholdRef = new ScreenArgActionReference(1, viewModel, DeviceSettingsViewModel.class, "rssiThresholdChanged", "rssiThresholdChanged(F)V", 0, 4);
                composer.updateRememberedValue(rssiThresholdRef);
            }
            KFunction rssiThresholdChanged = (KFunction) rssiThresholdRef;
            boolean addGeofenceStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object addGeofenceRef = composer.rememberedValue();
            if (addGeofenceStale || addGeofenceRef == empty) {
                addGeofenceRef = new ScreenActionReference(0, viewModel, DeviceSettingsViewModel.class, "onAddGeofenceClicked", "onAddGeofenceClicked()V", 0, 4);
                composer.updateRememberedValue(addGeofenceRef);
            }
            KFunction onAddGeofenceClicked = (KFunction) addGeofenceRef;
            boolean geofenceStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object geofenceRef = composer.rememberedValue();
            if (geofenceStale || geofenceRef == empty) {
                geofenceRef = new ScreenArgActionReference(1, viewModel, DeviceSettingsViewModel.class, "onGeofenceClicked", "onGeofenceClicked(Lcom/bravenex/ralsarix/core/database/entity/GeofenceEntity;)V", 0, 5);
                composer.updateRememberedValue(geofenceRef);
            }
            KFunction onGeofenceClicked = (KFunction) geofenceRef;
            boolean resetStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object resetRef = composer.rememberedValue();
            if (resetStale || resetRef == empty) {
                resetRef = new ScreenActionReference(0, viewModel, DeviceSettingsViewModel.class, "onResetClicked", "onResetClicked()V", 0, 5);
                composer.updateRememberedValue(resetRef);
            }
            KFunction onResetClicked = (KFunction) resetRef;
            boolean unpairStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object unpairRef = composer.rememberedValue();
            if (unpairStale || unpairRef == empty) {
                unpairRef = new ScreenActionReference(0, viewModel, DeviceSettingsViewModel.class, "onUnpairClicked", "onUnpairClicked()V", 0, 6);
                composer.updateRememberedValue(unpairRef);
            }
            KFunction onUnpairClicked = (KFunction) unpairRef;
            boolean sensitivityStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object sensitivityRef = composer.rememberedValue();
            if (sensitivityStale || sensitivityRef == empty) {
                sensitivityRef = new ScreenArgActionReference(1, viewModel, DeviceSettingsViewModel.class, "onNewSensitivityValue", "onNewSensitivityValue(I)V", 0, 6);
                composer.updateRememberedValue(sensitivityRef);
            }
            KFunction onNewSensitivityValue = (KFunction) sensitivityRef;
            boolean trackingModeStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object trackingModeRef = composer.rememberedValue();
            if (trackingModeStale || trackingModeRef == empty) {
                trackingModeRef = new ScreenArgActionReference(1, viewModel, DeviceSettingsViewModel.class, "onTrackingModeSelected", "onTrackingModeSelected(Lcom/bravenex/xlockprotocol/dto/XLTrackingMode;)V", 0, 7);
                composer.updateRememberedValue(trackingModeRef);
            }
            KFunction onTrackingModeSelected = (KFunction) trackingModeRef;
            boolean formFactorStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object formFactorRef = composer.rememberedValue();
            if (formFactorStale || formFactorRef == empty) {
                formFactorRef = new ScreenActionReference(0, viewModel, DeviceSettingsViewModel.class, "onChangeFormFactorClicked", "onChangeFormFactorClicked()V", 0, 7);
                composer.updateRememberedValue(formFactorRef);
            }
            KFunction onChangeFormFactorClicked = (KFunction) formFactorRef;
            boolean firmwareUpdateStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object firmwareUpdateRef = composer.rememberedValue();
            if (firmwareUpdateStale || firmwareUpdateRef == empty) {
                firmwareUpdateRef = new ScreenActionReference(0, viewModel, DeviceSettingsViewModel.class, "onFirmwareUpdateBtnClicked", "onFirmwareUpdateBtnClicked()V", 0, 8);
                composer.updateRememberedValue(firmwareUpdateRef);
            }
            KFunction onFirmwareUpdateBtnClicked = (KFunction) firmwareUpdateRef;
            boolean keylessInfoStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object keylessInfoRef = composer.rememberedValue();
            if (keylessInfoStale || keylessInfoRef == empty) {
                keylessInfoRef = new ScreenActionReference(0, viewModel, DeviceSettingsViewModel.class, "onKeylessInfoClicked", "onKeylessInfoClicked()V", 0, 9);
                composer.updateRememberedValue(keylessInfoRef);
            }
            KFunction onKeylessInfoClicked = (KFunction) keylessInfoRef;
            boolean stableKeylessInfoStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object stableKeylessInfoRef = composer.rememberedValue();
            if (stableKeylessInfoStale || stableKeylessInfoRef == empty) {
                stableKeylessInfoRef = new ScreenActionReference(0, viewModel, DeviceSettingsViewModel.class, "onStableKeylessInfoClicked", "onStableKeylessInfoClicked()V", 0, 10);
                composer.updateRememberedValue(stableKeylessInfoRef);
            }
            KFunction onStableKeylessInfoClicked = (KFunction) stableKeylessInfoRef;
            boolean batteriesTutorialStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object batteriesTutorialRef = composer.rememberedValue();
            if (batteriesTutorialStale || batteriesTutorialRef == empty) {
                batteriesTutorialRef = new ScreenActionReference(0, viewModel, DeviceSettingsViewModel.class, "onBatteriesTutorialClicked", "onBatteriesTutorialClicked()V", 0, 11);
                composer.updateRememberedValue(batteriesTutorialRef);
            }
            KFunction onBatteriesTutorialClicked = (KFunction) batteriesTutorialRef;
            boolean cydaNiaStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object cydaNiaRef = composer.rememberedValue();
            if (cydaNiaStale || cydaNiaRef == empty) {
                cydaNiaRef = new ScreenActionReference(0, viewModel, DeviceSettingsViewModel.class, "onCydaNiaClicked", "onCydaNiaClicked()V", 0, 12);
                composer.updateRememberedValue(cydaNiaRef);
            }
            KFunction onCydaNiaClicked = (KFunction) cydaNiaRef;
            boolean shackleTutorialStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object shackleTutorialRef = composer.rememberedValue();
            if (shackleTutorialStale || shackleTutorialRef == empty) {
                shackleTutorialRef = new ScreenActionReference(0, viewModel, DeviceSettingsViewModel.class, "onShackleTutorialClicked", "onShackleTutorialClicked()V", 0, 13);
                composer.updateRememberedValue(shackleTutorialRef);
            }
            KFunction onShackleTutorialClicked = (KFunction) shackleTutorialRef;
            boolean handsfreeTutorialStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object handsfreeTutorialRef = composer.rememberedValue();
            if (handsfreeTutorialStale || handsfreeTutorialRef == empty) {
                handsfreeTutorialRef = new ScreenActionReference(0, viewModel, DeviceSettingsViewModel.class, "onCylinderHandsfreeTutorialClicked", "onCylinderHandsfreeTutorialClicked()V", 0, 14);
                composer.updateRememberedValue(handsfreeTutorialRef);
            }
            KFunction onCylinderHandsfreeTutorialClicked = (KFunction) handsfreeTutorialRef;
            boolean handsfreeSetupStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object handsfreeSetupRef = composer.rememberedValue();
            if (handsfreeSetupStale || handsfreeSetupRef == empty) {
                handsfreeSetupRef = new ScreenActionReference(0, viewModel, DeviceSettingsViewModel.class, "onCylinderHandsfreeSetupClicked", "onCylinderHandsfreeSetupClicked()V", 0, 15);
                composer.updateRememberedValue(handsfreeSetupRef);
            }
            KFunction onCylinderHandsfreeSetupClicked = (KFunction) handsfreeSetupRef;
            boolean handsfreeSettingsStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object handsfreeSettingsRef = composer.rememberedValue();
            if (handsfreeSettingsStale || handsfreeSettingsRef == empty) {
                handsfreeSettingsRef = new ScreenActionReference(0, viewModel, DeviceSettingsViewModel.class, "onCylinderHandsfreeSettingsClicked", "onCylinderHandsfreeSettingsClicked()V", 0, 16);
                composer.updateRememberedValue(handsfreeSettingsRef);
            }
            KFunction onCylinderHandsfreeSettingsClicked = (KFunction) handsfreeSettingsRef;
            boolean mountMagnetStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object mountMagnetRef = composer.rememberedValue();
            if (mountMagnetStale || mountMagnetRef == empty) {
                mountMagnetRef = new ScreenActionReference(0, viewModel, DeviceSettingsViewModel.class, "onMountMagnetClicked", "onMountMagnetClicked()V", 0, 17);
                composer.updateRememberedValue(mountMagnetRef);
            }
            KFunction onMountMagnetClicked = (KFunction) mountMagnetRef;
            boolean tonesStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object tonesRef = composer.rememberedValue();
            if (tonesStale || tonesRef == empty) {
                tonesRef = new ScreenActionReference(0, viewModel, DeviceSettingsViewModel.class, "onTonesConfigurationClicked", "onTonesConfigurationClicked()V", 0, 18);
                composer.updateRememberedValue(tonesRef);
            }
            KFunction onTonesConfigurationClicked = (KFunction) tonesRef;
            boolean measureLengthStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object measureLengthRef = composer.rememberedValue();
            if (measureLengthStale || measureLengthRef == empty) {
                measureLengthRef = new ScreenActionReference(0, viewModel, DeviceSettingsViewModel.class, "onMeasureLengthTutorialClicked", "onMeasureLengthTutorialClicked()V", 0, 19);
                composer.updateRememberedValue(measureLengthRef);
            }
            KFunction onMeasureLengthTutorialClicked = (KFunction) measureLengthRef;
            boolean demountKnobStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object demountKnobRef = composer.rememberedValue();
            if (demountKnobStale || demountKnobRef == empty) {
                demountKnobRef = new ScreenActionReference(0, viewModel, DeviceSettingsViewModel.class, "onDemountKnobTutorialClicked", "onDemountKnobTutorialClicked()V", 0, 20);
                composer.updateRememberedValue(demountKnobRef);
            }
            KFunction onDemountKnobTutorialClicked = (KFunction) demountKnobRef;
            boolean demountKeyStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object demountKeyRef = composer.rememberedValue();
            if (demountKeyStale || demountKeyRef == empty) {
                demountKeyRef = new ScreenActionReference(0, viewModel, DeviceSettingsViewModel.class, "onDemountKeyTutorialClicked", "onDemountKeyTutorialClicked()V", 0, 21);
                composer.updateRememberedValue(demountKeyRef);
            }
            KFunction onDemountKeyTutorialClicked = (KFunction) demountKeyRef;
            boolean notificationSettingsStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object notificationSettingsRef = composer.rememberedValue();
            if (notificationSettingsStale || notificationSettingsRef == empty) {
                notificationSettingsRef = new ScreenActionReference(0, viewModel, DeviceSettingsViewModel.class, "onNotificationSettingsClicked", "onNotificationSettingsClicked()V", 0, 22);
                composer.updateRememberedValue(notificationSettingsRef);
            }
            KFunction onNotificationSettingsClicked = (KFunction) notificationSettingsRef;
            boolean ledSignallingStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object ledSignallingRef = composer.rememberedValue();
            if (ledSignallingStale || ledSignallingRef == empty) {
                ledSignallingRef = new ScreenActionReference(0, viewModel, DeviceSettingsViewModel.class, "onLedSignallingTutorialClicked", "onLedSignallingTutorialClicked()V", 0, 23);
                composer.updateRememberedValue(ledSignallingRef);
            }
            KFunction onLedSignallingTutorialClicked = (KFunction) ledSignallingRef;
            boolean keypadCodeStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object keypadCodeRef = composer.rememberedValue();
            if (keypadCodeStale || keypadCodeRef == empty) {
                keypadCodeRef = new ScreenActionReference(0, viewModel, DeviceSettingsViewModel.class, "onKeypadCodeClicked", "onKeypadCodeClicked()V", 0, 24);
                composer.updateRememberedValue(keypadCodeRef);
            }
            KFunction onKeypadCodeClicked = (KFunction) keypadCodeRef;
            boolean keypadBackupStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object keypadBackupRef = composer.rememberedValue();
            if (keypadBackupStale || keypadBackupRef == empty) {
                keypadBackupRef = new ScreenActionReference(0, viewModel, DeviceSettingsViewModel.class, "onCreateKeypadBackupClicked", "onCreateKeypadBackupClicked()V", 0, 25);
                composer.updateRememberedValue(keypadBackupRef);
            }
            KFunction onCreateKeypadBackupClicked = (KFunction) keypadBackupRef;
            boolean keycardBackupStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object keycardBackupRef = composer.rememberedValue();
            if (keycardBackupStale || keycardBackupRef == empty) {
                keycardBackupRef = new ScreenActionReference(0, viewModel, DeviceSettingsViewModel.class, "onKeycardBackupTutorialClicked", "onKeycardBackupTutorialClicked()V", 0, 26);
                composer.updateRememberedValue(keycardBackupRef);
            }
            KFunction onKeycardBackupTutorialClicked = (KFunction) keycardBackupRef;
            boolean bridgeTwoStepStale = DialogOutlineCalls.nextGroupChanged(composer, false, 5004770, viewModel);
            Object bridgeTwoStepRef = composer.rememberedValue();
            if (bridgeTwoStepStale || bridgeTwoStepRef == empty) {
                // This is the last reference in the group and, like onKeylessSwitched, takes one
                // boolean; it becomes the content call's final callback.
                bridgeTwoStepRef = new ScreenArgActionReference(1, viewModel, DeviceSettingsViewModel.class, "onBridgeTwoStepChanged", "onBridgeTwoStepChanged(Z)V", 0, 8);
                composer.updateRememberedValue(bridgeTwoStepRef);
            }
            KFunction onBridgeTwoStepChanged = (KFunction) bridgeTwoStepRef;
            // Closes the group opened before the first reference. Everything between, including
            // each nextGroupChanged call, must keep its order so each remembered reference stays
            // in its slot.
            composer.endReplaceGroup();
            // The casts need each reference object to implement the function arity its descriptor
            // shows: ()V for Function0, one parameter for Function1. A mismatch fails at run time
            // with ClassCastException, not at compile time.
            Function0 tutorialImageAction = (Function0) onTutorialImageClicked;
            Function1 lockNameAction = (Function1) lockNameEntered;
            composer.startReplaceGroup(-1633490746);
            // handlerAction captures both the keyboard controller and the view model, so a change
            // in either rebuilds it; it goes in as the content call's fourth argument.
            boolean handlerActionStale = composer.changed(handler) | composer.changedInstance(viewModel);
            Object handlerActionValue = composer.rememberedValue();
            if (handlerActionStale || handlerActionValue == empty) {
                handlerActionValue = new TwoArgAction(14, handler, viewModel);
                composer.updateRememberedValue(handlerActionValue);
            }
            Function0 handlerAction = (Function0) handlerActionValue;
            composer.endReplaceGroup();
            // The content receives callbacks strictly by position, and many neighbours share the
            // type Function0. Swapping two of them still compiles but wires a control to the wrong
            // view model method. The four trailing ints are all zero.
            SettingsScreenKt2.showLockSettingsScreen(lockState2, tutorialImageAction, lockNameAction, handlerAction,
                    (Function0) onConfigurationClicked, (Function1) onKeylessSwitched, (Function0) onKeylessInfoClicked,
                    (Function0) onStableKeylessInfoClicked, (Function0) onKeylessSettingsClicked,
                    (Function1) rssiThresholdChanged, (Function0) onChangeFormFactorClicked,
                    (Function1) onTrackingModeSelected, (Function0) onAddGeofenceClicked,
                    (Function1) onNewSensitivityValue, (Function1) onGeofenceClicked, (Function0) onResetClicked,
                    (Function0) onUnpairClicked, (Function0) onFirmwareUpdateBtnClicked,
                    (Function0) onCydaNiaClicked, (Function0) onBatteriesTutorialClicked,
                    (Function0) onShackleTutorialClicked, (Function0) onCylinderHandsfreeTutorialClicked,
                    (Function0) onCylinderHandsfreeSetupClicked, (Function0) onCylinderHandsfreeSettingsClicked,
                    (Function0) onMountMagnetClicked, (Function0) onTonesConfigurationClicked,
                    (Function0) onMeasureLengthTutorialClicked, (Function0) onDemountKnobTutorialClicked,
                    (Function0) onDemountKeyTutorialClicked, (Function0) onNotificationSettingsClicked,
                    (Function0) onLedSignallingTutorialClicked, (Function0) onKeypadCodeClicked,
                    (Function0) onCreateKeypadBackupClicked, (Function0) onKeycardBackupTutorialClicked,
                    (Function1) onBridgeTwoStepChanged, composer, 0, 0, 0, 0);
            // ON_START runs DeviceSettingsActions(viewModel, 1) and ON_STOP runs
            // DeviceSettingsActions(viewModel, 2). Each action is rebuilt only when the viewModel check
            // reports a change.
            Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
            // Many caches in this function share the key 5004770. This works because each group
            // sits at its own position, and a key only has to match the group found at that
            // position in the next composition.
            composer.startReplaceGroup(5004770);
            boolean startActionStale = composer.changedInstance(viewModel);
            Object startActionValue = composer.rememberedValue();
            if (startActionStale || startActionValue == empty) {
                startActionValue = new DeviceSettingsActions(viewModel, 1);
                composer.updateRememberedValue(startActionValue);
            }
            Function0 onStart = (Function0) startActionValue;
            composer.endReplaceGroup();
            // onStart runs each time this effect sees an ON_START event while the composable is in
            // the composition. The null owner together with default mask 2 leaves the lifecycle
            // owner at its default value.
            androidx.lifecycle.compose.LifecycleEffectKt.LifecycleEventEffect(startEvent, null, onStart, composer, 6, 2);
            Lifecycle.Event stopEvent = Lifecycle.Event.ON_STOP;
            composer.startReplaceGroup(5004770);
            boolean stopActionStale = composer.changedInstance(viewModel);
            Object stopActionValue = composer.rememberedValue();
            if (stopActionStale || stopActionValue == empty) {
                stopActionValue = new DeviceSettingsActions(viewModel, 2);
                composer.updateRememberedValue(stopActionValue);
            }
            Function0 onStop = (Function0) stopActionValue;
            composer.endReplaceGroup();
            // Same pattern for ON_STOP with its own cached action. The two effects are
            // independent, so removing one leaves the other still firing.
            androidx.lifecycle.compose.LifecycleEffectKt.LifecycleEventEffect(stopEvent, null, onStop, composer, 6, 2);
        }
        // endRestartGroup returns null when nothing read in the group can trigger a rerun, and
        // then nothing is registered. Otherwise Compose invokes the block given to updateScope
        // when it reruns this scope, and that block captures the same viewModel and changed values
        // this call received.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda(viewModel, changed, 5));
        }
    }
}
