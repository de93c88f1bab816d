/*
 * Saves the lock's flag while isSaving is set. It asks for the battery-optimization dialog only
 * when the flag is on and the system does not yet exempt this app from battery optimizations.
 */
package app.abus.ui2

import android.os.PowerManager

suspend fun refreshBatteryOptimizationCoroutine(viewModel: DeviceSettingsViewModel, isChecked: Boolean): Unit {

    viewModel.setState(viewModel.currentState.copy(isSaving = true))
    val lockId = viewModel.currentState.lockDto.id

    viewModel.deviceDao.updateFlag(lockId, isChecked)

    val powerManager = viewModel.application.getSystemService(PowerManager::class.java)
    val shouldShowDialog = isChecked && powerManager != null &&
            !powerManager.isIgnoringBatteryOptimizations(viewModel.application.packageName)

    viewModel.setState(viewModel.currentState.copy(isSaving = false,
        showBatteryOptimizationDialog = shouldShowDialog))
}
