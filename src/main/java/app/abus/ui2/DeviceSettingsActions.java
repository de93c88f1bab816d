/*
 * Runs one of five view-model actions chosen by opcode. 0 calls resetState. 1 consumes the
 * geofence result and step callback held in appResultHolder and restarts the LockSyncTask job. 2
 * stops that job. 3, or any other value, clears the dialog progress state. DeviceSettingsContent
 * uses opcode 3 as a dialog's dismiss handler, and ResetDeviceHandler passes opcode 4 as the
 * finish callback of ApplySelectedValueJob, so both of these clear progress.
 */
package app.abus.ui2;
import androidx.lifecycle.ViewModelKt;
import coroutines.CoroutineLauncher;

import kotlinx.coroutines.Job;

import app.lanlavel.state.LanlaVelSetupState;

import com.bravenex.ralsarix.navigation.Screen;
import com.bravenex.ralsarix.screen.settings.device.geofence.GeofenceResult;
import com.bravenex.ralsarix.screen.settings.device.reset.ResetProductViewModel;
import com.bravenex.xlockprotocol.dto.XLTrackingMode;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DeviceSettingsActions implements Function0 {
    public final int opcode;
    public final DeviceSettingsViewModel viewModel;

    public DeviceSettingsActions(DeviceSettingsViewModel deviceSettingsViewModel, int opcode) {
        this.opcode = opcode;
        this.viewModel = deviceSettingsViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int opcode = this.opcode;
        DeviceSettingsViewModel deviceSettingsViewModel = this.viewModel;
        switch (opcode) {
            case 0:
                deviceSettingsViewModel.resetState();
                return unit;
            case 1:
                // Both pending results are read and then set to null before anything acts on them,
                // so each result is handled at most once even if this action runs again.
                LanlaVelSetupState lanlaVelSetupState = deviceSettingsViewModel.appResultHolder;
                GeofenceResult geofenceResult = lanlaVelSetupState.geofenceResult;
                lanlaVelSetupState.geofenceResult = null;
                if (geofenceResult != null) {
                    XLTrackingMode trackingMode = deviceSettingsViewModel.trackingMode;
                    // The saved tracking mode is cleared whenever a geofence result arrives, but
                    // UpdateTrackingMode is launched with it only for GeofenceResult.Created, so
                    // any other result drops the mode. With no saved mode, nothing is launched.
                    if (trackingMode != null) {
                        deviceSettingsViewModel.trackingMode = null;
                        if (geofenceResult.equals(GeofenceResult.Created.INSTANCE)) {
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(deviceSettingsViewModel), null, new UpdateTrackingMode(deviceSettingsViewModel, trackingMode, null), 3);
                        }
                    }
                }
                Unit pendingReset = lanlaVelSetupState.stepCallback;
                lanlaVelSetupState.stepCallback = null;
                if (pendingReset != null) {
                    // Every ResetProduct value comes from the lock state's current value: the id,
                    // the name, the serial from getXlUser() and hasQrCodeAndIsOwner.
                    deviceSettingsViewModel.appNavigator.navigate(new Screen.ResetProduct(new ResetProductViewModel.Scenario.Lock(((State) deviceSettingsViewModel.getLockState().getValue()).getLockDto().getId(), ((State) deviceSettingsViewModel.getLockState().getValue()).getLockDto().getName(), ((State) deviceSettingsViewModel.getLockState().getValue()).getLockDto().getXlUser().getSerial(), ((State) deviceSettingsViewModel.getLockState().getValue()).getLockDto().getHasQrCodeAndIsOwner())));
                }
                // The previous job is cancelled before the new launch is stored in job, so a later
                // opcode 2 can cancel the task that is running now.
                Job job = deviceSettingsViewModel.job;
                if (job != null) {
                    job.cancel(null);
                }
                deviceSettingsViewModel.job = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(deviceSettingsViewModel), null, new LockSyncTask(deviceSettingsViewModel, null), 3);
                return unit;
            case 2:
                // Cancels and forgets the sync job. With no job stored, it only sets the field to
                // null.
                Job job2 = deviceSettingsViewModel.job;
                if (job2 != null) {
                    job2.cancel(null);
                }
                deviceSettingsViewModel.job = null;
                return unit;
            case 3:
                deviceSettingsViewModel.dialogManager.setProgressState(null);
                return unit;
            default:
                deviceSettingsViewModel.dialogManager.setProgressState(null);
                return unit;
        }
    }
}
