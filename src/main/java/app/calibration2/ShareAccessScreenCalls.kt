package app.calibration2

import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.settings.device.accessory.keypad.KeypadSetupCodeViewModel
import com.bravenex.ralsarix.screen.wizard.bordo.FingerprintListViewModel

// The share-access overview's screens under the argument names FunctionReferenceAdapter (kinds 19
// and 21) passes. The order is that of ShareAccessOverviewViewModel's positional calls of the same
// screens: product code, keypad id, the user's id on the keypad, the user's id on the lock.

internal fun Screen.Companion.KeypadSetupCode(
    productCode: String,
    serialCode: AccessoryId,
    idOnAccessory: Byte,
    idOnLock: Byte,
    lockId: LockId,
    scenario: KeypadSetupCodeViewModel.Scenario,
) = Screen.KeypadSetupCode(productCode, serialCode, idOnAccessory, idOnLock, lockId, scenario)

/** The keypad code already chosen in the share flow, preset on the setup screen. */
internal fun KeypadSetupCodeViewModel.Scenario.Companion.ShareAccess(preSetPin: String?) =
    KeypadSetupCodeViewModel.Scenario.ShareAccess(preSetPin)

internal fun Screen.Companion.FingerprintList(accessoryNick: String, scenario: FingerprintListViewModel.Scenario) =
    Screen.FingerprintList(accessoryNick, scenario)

internal fun FingerprintListViewModel.Scenario.Companion.ShareAccessScanner(
    accessoryId: AccessoryId,
    idOnLock: Byte,
    idOnAccessory: Byte,
) = FingerprintListViewModel.Scenario.ShareAccessScanner(accessoryId, idOnLock, idOnAccessory)

/** The stored lock of this id, or null (ShareAccessViewModel2's connection check, kind 2 of the last branch). */
internal fun app.lock.mapping.DeviceLockRepository.getLock(lockId: LockId) = findLockById(lockId)

internal fun com.bravenex.ralsarix.core.dto.lock.LockDto.isConnectedOrBridgeControlled(): Boolean = isConnectedOrBridgeControlled
