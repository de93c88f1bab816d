package app.lock.ui

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.lock.Cfa3100Dto
import com.bravenex.ralsarix.core.dto.lock.Cfa4100Dto
import com.bravenex.ralsarix.core.dto.lock.Fca4100Dto
import com.bravenex.ralsarix.manager.showBridgeInfo
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.delay
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Only Fca4100Dto, Cfa3100Dto and Cfa4100Dto open a recalibrate screen. The first matching type
 * wins, and any other lock type does nothing.
 */
private suspend fun recalibrateLockAction(vm: LockViewModel) {
    val lockDto = vm.stateFlow.value.lockDto
    val lock = lockDto as? Fca4100Dto
    if (lock != null) {
        vm.navigator.navigateTo(Screen.Fca4100Recalibrate(lock, true))
        return
    }

    val xlLock = lockDto as? Cfa3100Dto
    if (xlLock != null) {
        // A lock with a low battery cannot be recalibrated
        if (vm.getLockController().pairingInfo.batteryStatusFlow.value?.isLowBattery() == true) {
            vm.dialogManager.showAlertResource(R.string.low_battery_lock_cannot_calibrate, null)
            return
        }
        vm.navigator.navigateTo(Screen.Cfa3100Recalibrate(xlLock, true))
        return
    }
    val slLock = lockDto as? Cfa4100Dto
    if (slLock != null) {
        vm.navigator.navigateTo(Screen.Cfa4100Recalibrate(slLock, true))
    }
}

private suspend fun runCfa3100Command(vm: LockViewModel) {
    if (vm.stateFlow.value.lockDto !is Cfa3100Dto) {
        return
    }
    // Bridge control only adds the info dialog; the command still runs.
    if (vm.stateFlow.value.lockDto.isControlledByBridge()) {
        showBridgeInfo(vm.dialogManager)
    }
    val session = vm.getLockController()
    session.commandHandler()?.execute()
    vm.dialogManager.showLoading(null)
    // The loading indicator stays for 1.5 s after execute is called.
    delay(1500)
}

/**
 * [recalibrateLockAction] as the launch block that the lock screen's navigation action starts in
 * the view model's scope (its completion is always null and unused).
 */
class RecalibrateLockAction(
    private val viewModel: LockViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = recalibrateLockAction(viewModel)
}

/**
 * The recalibrate action of the lock screen (LockActionHandler kind 4 for a lock that is not
 * calibrated, and the soft recalibration): [recalibrateLockAction] in the view model's scope.
 */
fun LockViewModel.calibrate() {
    viewModelScope.launch(block = RecalibrateLockAction(this, null))
}
