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
