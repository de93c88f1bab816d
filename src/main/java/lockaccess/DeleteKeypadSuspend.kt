/*
 * Removes a user's PIN mapping from a keypad linked to the current lock. An offline keypad sends
 * the user to the connect screen instead. Otherwise the removal runs while a progress message
 * shows, and any failure is logged and shown as an error dialog.
 */
package lockaccess

import app.addaccessory.AccessoryWithPin
import app.ui.screens2.AccessoryStateHelper
import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedScenario
import com.bravenex.ralsarix.navigation.Screen
import timber.log.Timber

internal suspend fun AccessUserScheduleViewModel.deleteKeypad(keypadWithMapping: AccessoryWithPin) {
    // With no cross reference for this lock and keypad, nothing happens and no message is shown.
    val crossRef = lockAccessoryUserCrossRefDao.find(
        state.value.lockDto.id,
        keypadWithMapping.accessory.id
    ) ?: return
    val keypadController =
        accessoryControllerFactory.getKeypadController(keypadWithMapping.accessory.id)
    if (!AccessoryStateHelper.isConnected(keypadController)) {
        navigationManager.navigateTo(
            Screen.EnsureDeviceConnected(
                serial = keypadController.accessory.serial,
                scenario = EnsureDeviceConnectedScenario.GenericAccessory(screen = null)
            )
        )
        return
    }

    dialogManager.showDefaultMessage()
    // Needs the mapping id plus the user's id on the keypad and on the lock.
    val result = keypadController.removePinMapping(
        keypadWithMapping.mapping.id,
        crossRef.deviceUserIdOnAccessory,
        state.value.lockAccessUserDto.idOnDevice
    )
    dialogManager.setMessageState(null)
    result.onFailure { throwable ->
        Timber.e(throwable, "Failed to delete keypad")
        dialogManager.showServerError(dispatcherProvider.toDisplayableError(throwable))
    }
}
