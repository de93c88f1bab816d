/*
 * Dispatches a parameterless action, chosen by an integer caseId, against a receiver held as Any.
 * Each invoke casts the receiver to the view model type that case expects. The case then reads
 * that view model's current state and navigates, shows a toast or dialog, or launches a suspend
 * helper in its viewModelScope. The handler keeps no mutable state of its own. Duplicate
 * long-running work is blocked by the view model's openJob and sheetJob fields. The cast happens
 * only at call time, so pairing a caseId with the wrong receiver type throws ClassCastException
 * only when the action fires.
 */
package app.devicedetails

import androidx.lifecycle.viewModelScope
import app.auth.reset.ResetPasswordViewModel
import app.auth.reset.SecurityCodeViewModel
import app.fingerprint.FingerprintListAdminViewModel
import app.lock.ui.LockViewModel
import app.lock.ui.calibrate
import app.onboarding.OnboardingViewModel
import app.zalmerix.ZalmeRixViewModel
import app.ui.screens.BackendSyncViewModel
import app.ui.screens.FirmwareUpdateViewModel
import app.ui.screens.AccessPolicy
import app.lanlavel.state.LanlaVelSetupState
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.lock.CylinderDto
import com.bravenex.ralsarix.core.dto.lock.Fca4100Dto
import com.bravenex.ralsarix.core.dto.lock.getLockNotCalibrated
import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedScenario
import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedViewModel
import com.bravenex.ralsarix.dialog.util.Button2 as DialogButton
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlock.dto.LockState
import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlockprotocol.dto.LockEventDto
import com.bravenex.xlockprotocol.dto.ProductCapabilities
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSerial
import kotlinx.coroutines.launch

// Runs one of several bound actions on the given receiver, selected by caseId.
class LockActionHandler(private val caseId: Int, private val viewModel: Any) : () -> Unit{
    /**
     * The bound-reference form the Java screens create (arity, receiver, owner, name, signature,
     * flags, caseId); only the receiver and caseId pick the action.
     */
    constructor(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, caseId: Int) : this(caseId, receiver)

    /**
     * Every branch reads vm.state.value at the moment of invocation, so each decision reflects the
     * state when the action fires, not when the handler was built.
     */
    override fun invoke() {
        when(caseId){
            0 ->{
                val vm = viewModel as LockViewModel
                vm.viewModelScope.launch { fetchLock(vm) }
            }
            1 ->{
                val vm = viewModel as LockViewModel
                // Only an Fca4100Dto opens its configuration screen; any other lock type makes
                // invoke return without doing anything.
                val lockDto = vm.state.value.lockDto as? Fca4100Dto ?: return
                vm.navigator.navigate(Screen.Fca4100Configuration(lockDto))
            }
            2 ->{
                val vm = viewModel as LockViewModel
                vm.viewModelScope.launch { refreshLockStatus(vm) }
            }
            3 ->{
                val vm = viewModel as LockViewModel
                // A CylinderDto gets one toast message, and every other lock type gets the
                // unavailable-time message.
                if (vm.state.value.lockDto is CylinderDto) vm.toastManager.show(R.string.package_not_taken) else vm.toastManager.show(R.string.txt_lock_unavailable_time)
            }
            4 ->{
                val vm = viewModel as LockViewModel
                // calibrate runs only when the lock reports that it is not calibrated; otherwise
                // the user is told it already is.
                if (vm.state.value.lockDto.getLockNotCalibrated()) vm.calibrate() else vm.toastManager.show(R.string.txt_lock_already_calibrated)
            }
            5 ->{
                val vm = viewModel as LockViewModel
                vm.disconnect()
            }
            6 ->{
                val vm = viewModel as LockViewModel
                val lockDto = vm.state.value.lockDto
                // Both flags must be true to route through the confirm dialog, whose callback
                // dismisses; if either is false, the custom open-lock dialog is shown instead.
                if (lockDto.isBridgeTwoStepEnabled && lockDto.isControlledByBridge) {
                    vm.confirmDialog { vm.dismiss() }
                } else {
                    vm.eventHandler.showCustomDialog(true) { OpenLockDialogContent(vm) }
                }
            }
            7 ->{
                val vm = viewModel as LockViewModel
                // A new disconnect job starts only when openJob is null or no longer active, so
                // repeated taps while one is running do nothing.
                if (vm.openJob == null || vm.openJob?.isActive != true) vm.openJob = vm.viewModelScope.launch { disconnectLock(vm) }
            }
            8 ->{
                val vm = viewModel as LockViewModel
                val state = vm.state.value.lockDto.lockStatus
                val lockState = state?.lockState
                val serial = vm.state.value.lockDto.xlUser.serial
                // An alarming lock is disconnected instead of locked, whatever its product.
                if (vm.state.value.lockDto.isAlarmingLocal) {
                    vm.disconnect()
                } else {
                    // The product resolved from the serial decides which lock states allow
                    // lockAction. A product not listed below does nothing. A null lockStatus gives
                    // a null lockState, which falls into the else branches and also does nothing.
                    val product = XLSerial.resolveProduct(serial)
                    when {
                        // For example, a SmartX6000A that reports Unlocked still locks if its
                        // status is LockStatus.New with the Error motor flag set; the 6500A and
                        // 770A branches have no such path.
                        product == XLProduct.SmartX6000A -> when (lockState) {
                            LockState.Locked, LockState.OpenAndLocked, LockState.Undefined -> vm.lockAction()
                            else -> if (state is LockStatus.New && state.motorFlags.contains(LockEventDto.Error)) vm.lockAction()
                        }
                        product == XLProduct.SmartX6000AFP -> when (lockState) {
                            LockState.Locked, LockState.OpenAndLocked, LockState.Undefined -> vm.lockAction()
                            else -> if (state is LockStatus.New && state.motorFlags.contains(LockEventDto.Error)) vm.lockAction()
                        }
                        product == XLProduct.SmartX6500A -> when (lockState) {
                            LockState.Locked, LockState.OpenAndLocked, LockState.Undefined -> vm.lockAction()
                            else -> {}
                        }
                        product == XLProduct.SmartX770A -> when (lockState) {
                            LockState.Locked, LockState.OpenAndLocked, LockState.Undefined -> vm.lockAction()
                            else -> {}
                        }
                        product == XLProduct.SmartX7940 -> when (lockState) {
                            // On the SmartX7940, Undefined shows a bracket-position dialog instead
                            // of locking, while Open is among the states that lock.
                            LockState.Undefined -> vm.eventHandler.showDialog(Text.String("Please check the bracket position"), Text.String("Your lock is not open or closed completely. Please check the position of the bracket and push it completely upwards or downwards."), DialogButton(2131820830, null))
                            LockState.Locked, LockState.OpenAndLocked, LockState.Open -> vm.lockAction()
                            else -> {}
                        }
                        product == XLProduct.SmartX8078 -> when (lockState) {
                            LockState.Locked, LockState.OpenAndLocked, LockState.Undefined -> vm.lockAction()
                            else -> if (ProductCapabilities.isSmartXV2(serial) && lockState == LockState.Unlocked) vm.lockAction()
                        }
                    }
                }
            }
            9 ->{
                val vm = viewModel as LockViewModel
                val location = vm.state.value.lockDto.location
                // A toast is shown only when both the location and its address are non-null.
                if (location != null) location.address?.let(vm.toastManager::showText)
            }
            10 ->{
                val vm = viewModel as LockViewModel
                // Admins open the admin fingerprint list and everyone else opens the user list,
                // both keyed by the lock's id and name.
                if (vm.state.value.lockDto.xlUser.level.isAdmin) vm.navigator.navigate(Screen.BordoFingerprintListAdmin(vm.state.value.lockDto.id, vm.state.value.lockDto.name)) else vm.navigator.navigate(Screen.BordoFingerprintListUser(vm.state.value.lockDto.id, vm.state.value.lockDto.name))
            }
            11 ->{
                val vm = viewModel as LockViewModel
                // The lock record loads only while the sheet pull animation is unacknowledged. As
                // in case 7, the load is skipped while an earlier sheetJob is still active.
                if (!vm.state.value.lockDto.sheetPullAnimationAcknowledged) if (vm.sheetJob == null || vm.sheetJob?.isActive != true) vm.sheetJob = vm.viewModelScope.launch { loadLockRecord(vm) }
            }
            12 ->{
                val vm = viewModel as LockViewModel
                vm.navigator.navigate(Screen.DeviceSettings(vm.state.value.lockDto))
            }
            13 ->{
                val vm = viewModel as FingerprintListAdminViewModel
                vm.viewModelScope.launch { checkFingerprint(vm) }
            }
            16 ->{
                val vm = viewModel as OnboardingViewModel
                vm.viewModelScope.launch { resolveStartScreen(vm) }
            }
            17 ->{
                val vm = viewModel as OnboardingViewModel
                vm.viewModelScope.launch { startOnboarding(vm) }
            }
            18 ->{
                val vm = viewModel as ZalmeRixViewModel
                vm.viewModelScope.launch { resetNavigation(vm) }
            }
            19 ->{
                val vm = viewModel as ResetPasswordViewModel
                vm.viewModelScope.launch { submitResetPassword(vm) }
            }
            20 -> {
                val vm = viewModel as SecurityCodeViewModel
                vm.viewModelScope.launch { submitSecurityCode(vm) }
            }
            21 ->{
                val vm = viewModel as SecurityCodeViewModel
                vm.viewModelScope.launch { checkSecurityCode(vm) }
            }
            22 ->{
                val vm = viewModel as BackendSyncViewModel
                vm.viewModelScope.launch { synchronizeLock(vm) }
            }
            23 ->{
                val vm = viewModel as EnsureDeviceConnectedViewModel
                vm.isChecking.value = false
            }
            24 ->{
                val vm = viewModel as EnsureDeviceConnectedViewModel
                vm.isChecking.value = false
                // isChecking is cleared before the reconnect coroutine starts; case 23 only clears
                // it.
                vm.viewModelScope.launch { reconnectAccessory(vm) }
            }
            25 ->{
                val vm = viewModel as EnsureDeviceConnectedViewModel
                // Cases 25 and 26 both do nothing but call skip.
                vm.skip()
            }
            26 ->{
                val vm = viewModel as EnsureDeviceConnectedViewModel
                vm.skip()
            }
            27 ->{
                val vm = viewModel as EnsureDeviceConnectedViewModel
                // The policy is recorded as Proceeded for every scenario, before any navigation
                // happens.
                vm.appResultHolder.userAccessPolicy = AccessPolicy.Proceeded
                val scenario = vm.ensureDeviceConnectedScreen.scenario
                // Share-access scenarios navigate to their target screen with pop-up, or go back
                // when that screen is null. Generic and reset scenarios stay on the current
                // screen.
                when (scenario) {
                    is EnsureDeviceConnectedScenario.GenericAccessory, is EnsureDeviceConnectedScenario.ResetAccessory -> {}
                    is EnsureDeviceConnectedScenario.ShareAccessAccessory, is EnsureDeviceConnectedScenario.ShareAccessLock -> {
                        val screen = scenario.screen
                        if (screen == null) vm.appNavigator.navigateBack(null) else vm.appNavigator.navigateWithPopUp(screen)
                    }
                }
            }
            28 -> {
                val vm = viewModel as FirmwareUpdateViewModel
                // copy keeps every other state field and clears only the two dialog flags.
                vm.setState(vm.state.value.copy(showDigitalKeycardInformation = false, showNoConnectionDialog = false))
            }
            else -> {
                // Any caseId not matched above, including negative ones, lands here and expects a
                // FirmwareUpdateViewModel.
                val vm = viewModel as FirmwareUpdateViewModel
                vm.viewModelScope.launch { reconnectAccessoryTimeout(vm) }
            }
        }
    }

}
