/*
 * Function1 with three uses chosen by opcode. Opcode 0 takes the Integer picked in
 * DeviceSettingsContent's dialog and launches ApplySelectedValueJob, giving it
 * DeviceSettingsActions opcode 4 to clear the progress state when it finishes. Opcodes 1 and above
 * 2 take a Context, which they do not use, and launch RemoveLockAndNavigate; ShowResetDialogJob
 * wires opcode 1 to its confirm button. Opcode 2 maps one State to a new State.
 */
package app.abus.ui2;
import androidx.lifecycle.ViewModelKt;
import coroutines.CoroutineLauncher;

import android.content.Context;

import app.database.TextUtils2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ResetDeviceHandler implements Function1 {
    public final int opcode;
    public final DeviceSettingsViewModel viewModel;

    public ResetDeviceHandler(DeviceSettingsViewModel deviceSettingsViewModel, int opcode) {
        this.opcode = opcode;
        this.viewModel = deviceSettingsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.opcode) {
            case 0: {
                // A null argument fails on unboxing and a non-Integer fails on the cast, both
                // before anything is launched.
                int value = (Integer) obj;
                DeviceSettingsViewModel deviceSettingsViewModel = this.viewModel;
                DeviceSettingsActions onFinished = new DeviceSettingsActions(deviceSettingsViewModel, 4);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(deviceSettingsViewModel), null, new ApplySelectedValueJob(deviceSettingsViewModel, value, onFinished, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                Context context = (Context) obj;
                DeviceSettingsViewModel deviceSettingsViewModel = this.viewModel;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(deviceSettingsViewModel), null, new RemoveLockAndNavigate(deviceSettingsViewModel, null), 3);
                return Unit.INSTANCE;
            }
            case 2:
                State current = (State) obj;
                // The copy keeps every argument from current except two. The fifth becomes false,
                // and the sixth is the view model's current lock name with its first letter
                // capitalized, not a value taken from current.
                return current.copy(current.getLockDto(), current.isPermanentService(), current.isAppPinSet(), current.getGeofences(), false, TextUtils2.INSTANCE.capitalizeFirst(((State) this.viewModel.getLockState().getValue()).getLockDto().getName()), current.getLanlaVelCode(), current.getShowBatteryOptimizationDialog());
            default: {
                Context context = (Context) obj;
                DeviceSettingsViewModel deviceSettingsViewModel = this.viewModel;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(deviceSettingsViewModel), null, new RemoveLockAndNavigate(deviceSettingsViewModel, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
