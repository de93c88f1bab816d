package app.calibration

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.bravenex.ralsarix.navigation.Screen

internal suspend fun LockSettingsViewModel.recalibrateIfNeededJob() {
    val lockId = liveState.value.lock.id
    val controller = lockControllerFactory.getLockControllerCfa3100(lockId)
    // An unknown battery status counts as not low; only a known low battery blocks navigation.
    if (controller.statusStore.batteryStatus.value?.isLowBattery == true)
        dialogManager.showAlert(2131822956, null)
    else appNavigator.navigate(Screen.Cfa3100Recalibrate(liveState.value.lock, true))
}

/**
 * The launch block of the lock settings' recalibration (accessory.ui.AccessoryActionLambda 27, started
 * only while the lock is connected and not syncing). The second argument is the decompiled form's
 * completion (always null) and is not used.
 */
internal class RecalibrateIfNeededJob(
    private val viewModel: LockSettingsViewModel,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.recalibrateIfNeededJob()
}
