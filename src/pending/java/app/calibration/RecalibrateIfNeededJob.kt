package app.calibration

import com.bravenex.ralsarix.navigation.Screen

internal suspend fun LockSettingsViewModel.recalibrateIfNeededJob() {
    val lockId = liveState.value.lock.id
    val controller = lockControllerFactory.getLockControllerCfa3100(lockId)
    // An unknown battery status counts as not low; only a known low battery blocks navigation.
    if (controller.statusStore.batteryStatus.value?.isLowBattery == true)
        dialogManager.showAlert(2131822956, null)
    else appNavigator.navigate(Screen.Cfa3100Recalibrate(liveState.value.lock, true))
}
