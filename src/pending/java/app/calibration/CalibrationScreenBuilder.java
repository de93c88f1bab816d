package app.calibration;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.components.DialogButtons;
import app.components.Dialogs;
import app.dispatch.DispatchFunction;
import app.format.ValueFormatters;
import app.lock.ui3.SliderState;
import app.lockconfig.ConfigConstants;
import app.text.StringResources;
import app.ui3.SliderDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Builds composable content for the lock-settings dialogs, chosen by contentId. The even ids 0, 2,
 * 5 and 7 draw close buttons. Ids 1, 3 and 6, and any other id, draw setting dialogs that use
 * those buttons as their first slot.
 */
public final class CalibrationScreenBuilder implements Function2 {
    public final int contentId;
    public final LockSettingsViewModel viewModel;

    public CalibrationScreenBuilder(LockSettingsViewModel lockSettingsViewModel, int contentId) {
        this.contentId = contentId;
        this.viewModel = lockSettingsViewModel;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Pairs used below: 1 uses 0 with CalibrationAction 1, 3 uses 2 with action 3, 6 uses 5
        // with action 7, and the default uses 7 with action 9. Case 4 is the only slider dialog.
        switch (this.contentId) {
            case 0:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) arg0;
                    // Skipped only when the low two bits of the flags equal 2 and C() returns
                    // true. In that case S() is called and nothing is drawn.
                    if ((((Number) arg1).intValue() & 3) == 2 && composer.C()) {
                        composer.S();
                    } else {
                        // Each Z call in this class is matched by a q(false) once the slot work is
                        // done. Keep them paired when adding remembered values.
                        composer.Z(5004770);
                        LockSettingsViewModel viewModel = this.viewModel;
                        boolean changed = composer.j(viewModel);
                        Object remembered = composer.M();
                        // A new callback is built only when j reports the view model changed or
                        // the slot still holds k_2.a. Otherwise the stored instance is reused.
                        if (changed || remembered == androidx.compose.runtime.k_2.a) {
                            remembered = new CalibrationAction(viewModel, 1);
                            composer.k0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.q(false);
                        DialogButtons.CloseButton(null, null, null, onClick, null, 0L, composer, 0, 55);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) arg0;
                    if ((((Number) arg1).intValue() & 3) == 2 && composer.C()) {
                        composer.S();
                    } else {
                        composer.Z(1849434622);
                        Object remembered = composer.M();
                        androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
                        LockSettingsViewModel viewModel = this.viewModel;
                        // Keyed on nothing but the empty slot. The driving speed is read from
                        // uiState once, and later uiState changes do not reset the selection while
                        // the dialog stays composed.
                        if (remembered == empty) {
                            remembered = androidx.compose.runtime.c_2.z(((AutoLockState) viewModel.uiState.getValue()).lock.getDrivingSpeed());
                            composer.k0(remembered);
                        }
                        androidx.compose.runtime.X_2 selection = (androidx.compose.runtime.X_2) remembered;
                        composer.q(false);
                        // The title slot is the close button from case 0. The body is
                        // SettingDialogContent 0, bound to the same selection.
                        Dialogs.SettingDialog(C0.h_2.e(-388985494, new CalibrationScreenBuilder(viewModel, 0), composer), null, null,
                                C0.h_2.e(-635663107, new SettingDialogContent(viewModel, selection, 0), composer), composer, 3078, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) arg0;
                    if ((((Number) arg1).intValue() & 3) == 2 && composer.C()) {
                        composer.S();
                    } else {
                        composer.Z(5004770);
                        LockSettingsViewModel viewModel = this.viewModel;
                        boolean changed = composer.j(viewModel);
                        Object remembered = composer.M();
                        if (changed || remembered == androidx.compose.runtime.k_2.a) {
                            remembered = new CalibrationAction(viewModel, 3);
                            composer.k0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.q(false);
                        DialogButtons.CloseButton(null, null, null, onClick, null, 0L, composer, 0, 55);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) arg0;
                    if ((((Number) arg1).intValue() & 3) == 2 && composer.C()) {
                        composer.S();
                    } else {
                        composer.Z(1849434622);
                        Object remembered = composer.M();
                        androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
                        LockSettingsViewModel viewModel = this.viewModel;
                        if (remembered == empty) {
                            // Same one-time seeding as the speed dialog, here from the driveway
                            // configuration.
                            remembered = androidx.compose.runtime.c_2.z(((AutoLockState) viewModel.uiState.getValue()).lock.getDrivewayConfiguration());
                            composer.k0(remembered);
                        }
                        androidx.compose.runtime.X_2 selection = (androidx.compose.runtime.X_2) remembered;
                        composer.q(false);
                        // Uses the close button from case 2 and SettingDialogContent 1.
                        Dialogs.SettingDialog(C0.h_2.e(1409515365, new CalibrationScreenBuilder(viewModel, 2), composer), null, null,
                                C0.h_2.e(1940180978, new SettingDialogContent(viewModel, selection, 1), composer), composer, 3078, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) arg0;
                    if ((((Number) arg1).intValue() & 3) == 2 && composer.C()) {
                        composer.S();
                    } else {
                        // Context is read on every pass. It matters only as the key for the
                        // formatter below.
                        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
                        LockSettingsViewModel viewModel = this.viewModel;
                        // Read directly from the current uiState value on each pass and handed to
                        // rememberSliderState as the start value.
                        int doorLatchHoldingTime = ((AutoLockState) viewModel.uiState.getValue()).lock.getDoorLatchHoldingTime();
                        wd.d_2 range = ConfigConstants.DOOR_LATCH_HOLDING_TIME_RANGE;
                        composer.Z(5004770);
                        boolean contextChanged = composer.j(context);
                        Object rememberedFormatter = composer.M();
                        androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
                        // The formatter is rebuilt only when the context changes or the slot is
                        // still empty.
                        if (contextChanged || rememberedFormatter == empty) {
                            rememberedFormatter = new ValueFormatters(context, 4);
                            composer.k0(rememberedFormatter);
                        }
                        Function1 formatValue = (Function1) rememberedFormatter;
                        composer.q(false);
                        // The slider moves in steps of 1 across DOOR_LATCH_HOLDING_TIME_RANGE.
                        SliderState sliderState = SliderDialogs.rememberSliderState(doorLatchHoldingTime, range, 1, formatValue, composer, 384);
                        String titleText = StringResources.stringResource(2131821689, composer);
                        String labelText = StringResources.stringResource(2131820968, composer);
                        String descriptionText = StringResources.stringResource(2131821690, composer);
                        boolean connectedOrBridgeControlled = ((AutoLockState) viewModel.uiState.getValue()).lock.isConnectedOrBridgeControlled();
                        composer.Z(5004770);
                        boolean viewModelChanged = composer.j(viewModel);
                        Object rememberedConfirm = composer.M();
                        // Confirm and dismiss each have their own remembered slot keyed on the
                        // view model. Merging them would shift the slots the composer expects.
                        if (viewModelChanged || rememberedConfirm == empty) {
                            rememberedConfirm = new DispatchFunction(8, viewModel);
                            composer.k0(rememberedConfirm);
                        }
                        Function1 onConfirm = (Function1) rememberedConfirm;
                        composer.q(false);
                        composer.Z(5004770);
                        boolean viewModelChangedAgain = composer.j(viewModel);
                        Object rememberedDismiss = composer.M();
                        // Dismissing uses CalibrationAction 5, which only clears dialogState.
                        if (viewModelChangedAgain || rememberedDismiss == empty) {
                            rememberedDismiss = new CalibrationAction(viewModel, 5);
                            composer.k0(rememberedDismiss);
                        }
                        Function0 onDismiss = (Function0) rememberedDismiss;
                        composer.q(false);
                        SliderDialogs.SliderSettingDialog(sliderState, titleText, labelText, descriptionText, 2131231435, connectedOrBridgeControlled, onConfirm, onDismiss, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) arg0;
                    if ((((Number) arg1).intValue() & 3) == 2 && composer.C()) {
                        composer.S();
                    } else {
                        composer.Z(5004770);
                        LockSettingsViewModel viewModel = this.viewModel;
                        boolean changed = composer.j(viewModel);
                        Object remembered = composer.M();
                        if (changed || remembered == androidx.compose.runtime.k_2.a) {
                            remembered = new CalibrationAction(viewModel, 7);
                            composer.k0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.q(false);
                        DialogButtons.CloseButton(null, null, null, onClick, null, 0L, composer, 0, 55);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) arg0;
                    if ((((Number) arg1).intValue() & 3) == 2 && composer.C()) {
                        composer.S();
                    } else {
                        composer.Z(1849434622);
                        Object remembered = composer.M();
                        androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
                        LockSettingsViewModel viewModel = this.viewModel;
                        if (remembered == empty) {
                            // Seeded once from the lock's signal setting. It is not refreshed from
                            // uiState afterwards.
                            remembered = androidx.compose.runtime.c_2.z(((AutoLockState) viewModel.uiState.getValue()).lock.getSignal());
                            composer.k0(remembered);
                        }
                        androidx.compose.runtime.X_2 selection = (androidx.compose.runtime.X_2) remembered;
                        composer.q(false);
                        // Uses the close button from case 5 and SettingDialogContent 2.
                        Dialogs.SettingDialog(C0.h_2.e(155651331, new CalibrationScreenBuilder(viewModel, 5), composer), null, null,
                                C0.h_2.e(-545042672, new SettingDialogContent(viewModel, selection, 2), composer), composer, 3078, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) arg0;
                    if ((((Number) arg1).intValue() & 3) == 2 && composer.C()) {
                        composer.S();
                    } else {
                        composer.Z(5004770);
                        LockSettingsViewModel viewModel = this.viewModel;
                        boolean changed = composer.j(viewModel);
                        Object remembered = composer.M();
                        if (changed || remembered == androidx.compose.runtime.k_2.a) {
                            remembered = new CalibrationAction(viewModel, 9);
                            composer.k0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.q(false);
                        DialogButtons.CloseButton(null, null, null, onClick, null, 0L, composer, 0, 55);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) arg0;
                    if ((((Number) arg1).intValue() & 3) == 2 && composer.C()) {
                        composer.S();
                    } else {
                        composer.Z(1849434622);
                        Object remembered = composer.M();
                        androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
                        LockSettingsViewModel viewModel = this.viewModel;
                        if (remembered == empty) {
                            // Unknown content ids land here and show the door latch torque dialog.
                            // Its selection is seeded once from uiState.
                            remembered = androidx.compose.runtime.c_2.z(((AutoLockState) viewModel.uiState.getValue()).lock.getDoorLatchTorque());
                            composer.k0(remembered);
                        }
                        androidx.compose.runtime.X_2 selection = (androidx.compose.runtime.X_2) remembered;
                        composer.q(false);
                        // Uses the close button from case 7 and SettingDialogContent 3.
                        Dialogs.SettingDialog(C0.h_2.e(511435552, new CalibrationScreenBuilder(viewModel, 7), composer), null, null,
                                C0.h_2.e(2052574451, new SettingDialogContent(viewModel, selection, 3), composer), composer, 3078, 6);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
