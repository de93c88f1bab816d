package app.devicedetails

import androidx.lifecycle.viewModelScope
import app.lock.ui.LockViewModel
import app.lock.ui.calibrate
import com.bravenex.ralsarix.core.database.entity.OnlineSharingEntity
import com.bravenex.ralsarix.core.dto.ObteLioDto
import com.bravenex.ralsarix.core.dto.accessory.Accessory
import com.bravenex.ralsarix.core.dto.lock.SmartXDto
import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.launch

// The lock details screen's callbacks (DeviceScreenContent) under the names it binds them by. The
// bodies are the bound actions of LockActionHandler, whose kinds are LockViewModel's methods.

/** The open button: LockViewModel.onOpenClick (asks first when two-step bridge control is on). */
fun LockViewModel.onOpenClicked() = onOpenClick()

/** Opens the lock's settings (LockActionHandler kind 12). */
fun LockViewModel.onDeviceSettingsClicked() = LockActionHandler(12, this).invoke()

/** Shows the address of the lock's stored location, if any (LockActionHandler kind 9). */
fun LockViewModel.onLocationInfoClicked() = LockActionHandler(9, this).invoke()

/** Opens the fingerprint users list, the admin or the user form by level (LockActionHandler kind 10). */
fun LockViewModel.onFingerprintUsersClicked() = LockActionHandler(10, this).invoke()

/**
 * The details sheet was scrolled by the user: records the pull animation as seen unless it
 * already is (LockActionHandler kind 11).
 */
fun LockViewModel.userScrolled() = LockActionHandler(11, this).invoke()

/**
 * The recalibrate button: calibrates a lock that is not calibrated, otherwise says it already is
 * (LockActionHandler kind 4).
 */
fun LockViewModel.onRecalibrateClicked() = LockActionHandler(4, this).invoke()

/**
 * The lock button: sends the lock command when the product and the lock's state allow it; a
 * locally alarming lock is only disconnected (LockActionHandler kind 8).
 */
fun LockViewModel.onLockClicked() = LockActionHandler(8, this).invoke()

/** The SmartX button of the map header: a SmartX lock's configuration. */
fun LockViewModel.onSmartXButtonClicked() {
    val lockDto = state.value.lockDto as? SmartXDto ?: return
    navigator.navigate(Screen.SmartXConfiguration(lockDto))
}

/**
 * A row of the access list: an access user opens its details; a pending sharing opens the invited
 * user's page (resend, withdraw).
 */
fun LockViewModel.onAccessUserClicked(user: Any?) {
    if (user is LockAccessUserDto) navigator.navigate(Screen.AccessUser(user, state.value.lockDto))
    else if (user is OnlineSharingEntity) navigator.navigate(Screen.InvitedUser(user, state.value.lockDto))
}

/** The add-user row: the share access settings of this lock (the share-access opener handed in). */
fun LockViewModel.onAddUserClicked() {
    val lockDto = state.value.lockDto
    val opener = lockAction ?: return
    viewModelScope.launch { opener.openShareAccessSettings(lockDto.id, lockDto.name) }
}

/** The logs row: all of the lock's logs. */
fun LockViewModel.onMoreLogsClicked() = navigator.navigate(Screen.Logs(state.value.lockDto))

/** The connection row: connects a lock that is not connected, otherwise disconnects it. */
fun LockViewModel.onConnectionStatusClicked() = if (state.value.isConnected) disconnect() else connect()

/** The battery info item: the low-battery advice for the lock's product. */
fun LockViewModel.onInfoItemBatteryClicked() =
    navigator.navigate(Screen.LowBattery(state.value.lockDto.name, state.value.lockDto.xlProduct))

/** The connection info item: tells when the lock can't be reached (LockActionHandler kind 3). */
fun LockViewModel.onInfoItemConnectionClicked() = LockActionHandler(3, this).invoke()

/** The monitoring info item: the keyless and monitoring settings of the lock. */
fun LockViewModel.onInfoItemMonitoringClicked() = navigator.navigate(Screen.KeylessSettings(state.value.lockDto))

/** The unlock button: the open dialog, or the two-step confirmation (LockActionHandler kind 6). */
fun LockViewModel.onUnlockClicked() = LockActionHandler(6, this).invoke()

/** The add-accessory row: the accessories that can be added to this lock. */
fun LockViewModel.onAddAccessoryClicked() =
    navigator.navigate(Screen.AvailableAccessories(state.value.lockDto, emptyList(), ArrayList()))

/** A row of the accessory list: the accessory's details. */
fun LockViewModel.onAccessoryItemClick(accessory: Any?) {
    if (accessory is Accessory) navigator.navigate(Screen.AccessoryDetails(state.value.lockDto, accessory))
}

/** The tilt function row of a window lock: its configuration (LockActionHandler kind 1). */
fun LockViewModel.onAllowTiltFunctionClicked() = LockActionHandler(1, this).invoke()

/** A bridge row: the bridge's details. */
fun LockViewModel.onBridgeClicked(bridge: Any?) {
    if (bridge is ObteLioDto) navigator.navigate(Screen.BridgeDetails(bridge))
}

/** The read-logs row: reads the lock's logs and uploads them (LockActionHandler kind 0). */
fun LockViewModel.onReadAndUploadLogsClicked() = LockActionHandler(0, this).invoke()

/** The keyless info row: the keyless settings of the lock. */
fun LockViewModel.onKeylessInfoClicked() = navigator.navigate(Screen.KeylessSettings(state.value.lockDto))

/** The status warning: tells why the lock is unavailable (LockActionHandler kind 3). */
fun LockViewModel.onStatusWarningClicked() = LockActionHandler(3, this).invoke()

/** The alarm row: an alarming lock is disconnected, which ends its alarm (LockActionHandler kind 5). */
fun LockViewModel.onAlarmClicked() = LockActionHandler(5, this).invoke()

/** The tilted warning: reads the lock's status again (LockActionHandler kind 2). */
fun LockViewModel.onTiltedClicked() = LockActionHandler(2, this).invoke()

/** The soft recalibration: calibrates the lock whatever its calibration state. */
fun LockViewModel.onSoftRecalibrateClicked() = calibrate()
