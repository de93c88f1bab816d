/*
 * Supplies the composable bodies for the lock settings dialogs of a LockSettingsViewModel, as a
 * two-argument function taking a Composer and an int of change flags, with contentId picking the
 * body. Ids 0, 2, 5 and 7 draw a close button whose click is a CalibrationAction (ids 1, 3, 7 and
 * 9) that clears the view model's dialog state. Ids 1, 3, 6 and any other value open a
 * SettingDialog whose title slot is one of those close-button bodies and whose content is an
 * OptionSheetContent bound to a remembered selection. Id 4 shows a slider confirm dialog for the
 * door latch holding time instead.
 */
package app.calibration;

import androidx.compose.runtime.Composer;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.components.DialogButtons;
import app.components.Dialogs;
import app.dispatch.DispatchFunction;
import app.registration.StringResolver;
import app.lock.ui3.SliderState;
import app.lockconfig.ConfigConstants;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui3.StateScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CalibrationScreenBuilder implements Function2 {
    /**
     * Chooses the body in invoke: 0 to 7 have their own branch, and any other value takes the
     * default branch, the door latch torque dialog.
     */
    public final int contentId;
    public final LockSettingsViewModel viewModel;

    public CalibrationScreenBuilder(LockSettingsViewModel lockSettingsViewModel, int contentId) {
        this.contentId = contentId;
        this.viewModel = lockSettingsViewModel;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // arg0 must be the Composer and arg1 a Number holding the change flags; each branch casts
        // them, so other types throw ClassCastException.
        switch (this.contentId) {
            // Cases 0, 2, 5 and 7 are the same except for the action id handed to
            // CalibrationAction.
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    // When the low two bits of the flags equal 2 and the composer reports it is
                    // skipping, nothing is drawn and the group is skipped; for example flags 6
                    // (binary 110) give 2 and may skip, while flags 7 give 3 and always draw.
                    if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Each startReplaceGroup must be matched by endReplaceGroup, and
                        // remembered slots must be read in the same order on every composition, or
                        // the composer pairs stored values with the wrong slots.
                        composer.startReplaceGroup(5004770);
                        LockSettingsViewModel viewModel = this.viewModel;
                        // changedInstance compares this view model with the one seen at the last
                        // composition, so a different instance forces a fresh callback.
                        boolean changed = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        // A new callback is built only when j reports the view model changed or
                        // the slot still holds Composer.Companion.getEmpty(). Otherwise the stored instance is reused.
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            // Action 1 sets the view model's dialog state to null, which closes
                            // this dialog.
                            remembered = new CalibrationAction(viewModel, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // Only the click callback is given; the other arguments are left null or
                        // 0.
                        DialogButtons.CloseButton(null, null, null, onClick, null, 0L, composer, 0, 55);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(1849434622);
                        Object remembered = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        LockSettingsViewModel viewModel = this.viewModel;
                        // Unlike the callbacks, this value is not keyed on the view model: it is
                        // created only while the slot is empty, so the selection keeps its first
                        // value while this group stays composed, even if the driving speed in
                        // uiState changes later.
                        if (remembered == empty) {
                            // The start value is the lock's driving speed from the current
                            // uiState, and structuralEqualityPolicy means writing an equal value
                            // does not count as a change.
                            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(((AutoLockState) viewModel.getUiState().getValue()).getLock().getDrivingSpeed(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(remembered);
                        }
                        // This one state object is what the option sheet below receives; the close
                        // button in the title slot does not see it.
                        androidx.compose.runtime.MutableState selection = (androidx.compose.runtime.MutableState) remembered;
                        composer.endReplaceGroup();
                        // The title slot is the close button from case 0. The body is
                        // OptionSheetContent 0, bound to the same selection.
                        Dialogs.SettingDialog(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-388985494, true, new CalibrationScreenBuilder(viewModel, 0), composer, 54), null, null,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-635663107, true, new OptionSheetContent(viewModel, selection, 0), composer, 54), composer, 3078, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(5004770);
                        LockSettingsViewModel viewModel = this.viewModel;
                        boolean changed = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            // Action 3, like action 1, sets the dialog state to null.
                            remembered = new CalibrationAction(viewModel, 3);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        DialogButtons.CloseButton(null, null, null, onClick, null, 0L, composer, 0, 55);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same pattern as case 1; only the seeded value, the lambda keys and the
                        // sheet index differ.
                        composer.startReplaceGroup(1849434622);
                        Object remembered = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        LockSettingsViewModel viewModel = this.viewModel;
                        if (remembered == empty) {
                            // Seeded once from the lock's driveway configuration, under the same
                            // remember rule as in case 1.
                            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(((AutoLockState) viewModel.getUiState().getValue()).getLock().getDrivewayConfiguration(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(remembered);
                        }
                        androidx.compose.runtime.MutableState selection = (androidx.compose.runtime.MutableState) remembered;
                        composer.endReplaceGroup();
                        // Uses the close button from case 2 and OptionSheetContent 1.
                        Dialogs.SettingDialog(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1409515365, true, new CalibrationScreenBuilder(viewModel, 2), composer, 54), null, null,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1940180978, true, new OptionSheetContent(viewModel, selection, 1), composer, 54), composer, 3078, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The Android context is read from the composition; a different context
                        // rebuilds the formatter below.
                        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        LockSettingsViewModel viewModel = this.viewModel;
                        // The slider starts from the lock's current door latch holding time, read
                        // from uiState on each composition of this branch.
                        int doorLatchHoldingTime = ((AutoLockState) viewModel.getUiState().getValue()).getLock().getDoorLatchHoldingTime();
                        // The range handed to the slider is ConfigConstants' count range, read on
                        // every composition of this branch.
                        kotlin.ranges.IntRange range = ConfigConstants.INSTANCE.getCountRange();
                        composer.startReplaceGroup(5004770);
                        // The formatter is rebuilt when the context instance changes or the slot
                        // is still empty.
                        boolean contextChanged = composer.changedInstance(context);
                        Object rememberedFormatter = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (contextChanged || rememberedFormatter == empty) {
                            // The formatter handed to the slider is a StringResolver with id 4,
                            // which depends on the context only.
                            rememberedFormatter = new StringResolver(context, 4);
                            composer.updateRememberedValue(rememberedFormatter);
                        }
                        Function1 formatValue = (Function1) rememberedFormatter;
                        composer.endReplaceGroup();
                        SliderState sliderState = StateScreenKt.rememberSliderState(doorLatchHoldingTime, range, 1, formatValue, composer, 384);
                        String titleText = StringResources_androidKt.stringResource(2131821689, composer, 0);
                        String labelText = StringResources_androidKt.stringResource(2131820968, composer, 0);
                        String descriptionText = StringResources_androidKt.stringResource(2131821690, composer, 0);
                        // This flag comes from a second uiState read in the same pass and goes to
                        // ConfirmDialog unchanged.
                        boolean connectedOrBridgeControlled = ((AutoLockState) viewModel.getUiState().getValue()).getLock().isConnectedOrBridgeControlled();
                        composer.startReplaceGroup(5004770);
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object rememberedConfirm = composer.rememberedValue();
                        if (viewModelChanged || rememberedConfirm == empty) {
                            // Confirm is a one-argument DispatchFunction with id 8 on the view
                            // model; like the dismiss action below, it sits in its own replace
                            // group and is rebuilt only when the view model instance changes.
                            rememberedConfirm = new DispatchFunction(8, viewModel);
                            composer.updateRememberedValue(rememberedConfirm);
                        }
                        Function1 onConfirm = (Function1) rememberedConfirm;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(5004770);
                        boolean viewModelChangedAgain = composer.changedInstance(viewModel);
                        Object rememberedDismiss = composer.rememberedValue();
                        if (viewModelChangedAgain || rememberedDismiss == empty) {
                            // Dismiss is CalibrationAction 5, which sets the dialog state to null.
                            rememberedDismiss = new CalibrationAction(viewModel, 5);
                            composer.updateRememberedValue(rememberedDismiss);
                        }
                        Function0 onDismiss = (Function0) rememberedDismiss;
                        composer.endReplaceGroup();
                        // Everything the dialog needs is passed here; this branch has no
                        // SettingDialog and no close button of its own.
                        StateScreenKt.ConfirmDialog(sliderState, titleText, labelText, descriptionText, 2131231435, connectedOrBridgeControlled, onConfirm, onDismiss, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(5004770);
                        LockSettingsViewModel viewModel = this.viewModel;
                        boolean changed = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            // Action 7 sets the dialog state to null.
                            remembered = new CalibrationAction(viewModel, 7);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        DialogButtons.CloseButton(null, null, null, onClick, null, 0L, composer, 0, 55);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // As in case 1, the state is created only for an empty slot.
                        composer.startReplaceGroup(1849434622);
                        Object remembered = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        LockSettingsViewModel viewModel = this.viewModel;
                        if (remembered == empty) {
                            // Seeded once from the lock's signal value, then kept while the group
                            // stays composed.
                            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(((AutoLockState) viewModel.getUiState().getValue()).getLock().getSignal(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(remembered);
                        }
                        androidx.compose.runtime.MutableState selection = (androidx.compose.runtime.MutableState) remembered;
                        composer.endReplaceGroup();
                        // Uses the close button from case 5 and OptionSheetContent 2.
                        Dialogs.SettingDialog(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(155651331, true, new CalibrationScreenBuilder(viewModel, 5), composer, 54), null, null,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-545042672, true, new OptionSheetContent(viewModel, selection, 2), composer, 54), composer, 3078, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(5004770);
                        LockSettingsViewModel viewModel = this.viewModel;
                        boolean changed = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            // Action 9 sets the dialog state to null.
                            remembered = new CalibrationAction(viewModel, 9);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        DialogButtons.CloseButton(null, null, null, onClick, null, 0L, composer, 0, 55);
                    }
                    return Unit.INSTANCE;
                }
            // Any contentId not matched above lands here, negative values included.
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(1849434622);
                        Object remembered = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        LockSettingsViewModel viewModel = this.viewModel;
                        if (remembered == empty) {
                            // Seeded once from the lock's door latch torque and kept while the
                            // group stays composed.
                            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(((AutoLockState) viewModel.getUiState().getValue()).getLock().getDoorLatchTorque(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(remembered);
                        }
                        androidx.compose.runtime.MutableState selection = (androidx.compose.runtime.MutableState) remembered;
                        composer.endReplaceGroup();
                        // Uses the close button from case 7 and OptionSheetContent 3.
                        Dialogs.SettingDialog(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(511435552, true, new CalibrationScreenBuilder(viewModel, 7), composer, 54), null, null,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2052574451, true, new OptionSheetContent(viewModel, selection, 3), composer, 54), composer, 3078, 6);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
