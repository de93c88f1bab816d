/*
 * Checks the lock's last known battery status before recalibrating. A known low battery shows an
 * alert, while a good or still unknown (null) status opens the recalibration screen.
 */
package app.lock.ui4

import com.bravenex.ralsarix.navigation.Screen

suspend fun CheckBatteryEffect(viewModel: LockSettingsViewModel2) {
    val lockId = viewModel.liveState.value.lockDto.id
    val lockSession = viewModel.lockControllerFactory.get(lockId)
    val value = lockSession.statusStore.batteryStatus.value
    if (value != null && value.isLowBattery()) {
        viewModel.dialogManager.showAlertResource(2131822956, null)
    } else {
        viewModel.appNavigator.navigate(Screen.Cfa4100Recalibrate(viewModel.liveState.value.lockDto, true))
    }
}
