package app.abus.ui2

import kotlinx.coroutines.CoroutineScope

/*
 * The blocks the device settings screen's actions launch (app/screen/settings ScreenActionReference:
 * viewModelScope.launch(block = ...)); each runs the step written in the file of its name. The second
 * argument is the completion slot of the compiled block, which a launch leaves null.
 */

class CheckFirmwareUpdateCoroutine(private val viewModel: DeviceSettingsViewModel, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = checkFirmwareUpdateCoroutine(viewModel)
}

class LoadLockStatus(private val viewModel: DeviceSettingsViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadLockStatus()
}

/** DeviceSettingsActions kind 1: the tracking mode chosen before the geofence step, once its geofence is created. */
class UpdateTrackingMode(
    private val viewModel: DeviceSettingsViewModel,
    private val trackingMode: com.bravenex.xlockprotocol.dto.XLTrackingMode,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateTrackingMode(trackingMode)
}

/** DeviceSettingsActions' sync: the job the view model keeps (and cancels before starting a new one). */
class LockSyncTask(private val viewModel: DeviceSettingsViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.syncLockTask()
}

/** ResetDeviceHandler kinds 1 and up: the reset dialog's confirmation. */
class RemoveLockAndNavigate(private val viewModel: DeviceSettingsViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.removeLockAndNavigate()
}

/**
 * ResetDeviceHandler kind 0: the value picked in the sound volume dialog (DeviceSettingsContent's
 * selection), written to the lock by executeLockAction; [onFinished] runs once it is written.
 */
class ApplySelectedValueJob(
    private val viewModel: DeviceSettingsViewModel,
    private val value: Int,
    private val onFinished: () -> Unit,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.executeLockAction(value, onFinished)
}
