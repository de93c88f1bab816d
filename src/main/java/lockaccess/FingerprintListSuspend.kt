/*
 * Opens a user's fingerprint list on a finger scanner linked to the current lock. The target
 * screen is built first. It is shown directly when the scanner is connected, or handed to the
 * connect screen to follow once it is.
 */
package lockaccess

import app.addaccessory.AccessoryWithFingerprints
import app.ui.screens2.AccessoryStateHelper
import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedScenario
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.wizard.bordo.FingerprintListViewModel

internal suspend fun AccessUserScheduleViewModel.openFingerprintList(scannerWithFingerprints: AccessoryWithFingerprints) {
    // Without a cross reference there is no user index on the scanner, so the function returns
    // without navigating.
    val crossRef = lockAccessoryUserCrossRefDao.find(
        state.value.lockDto.id,
        scannerWithFingerprints.accessory.id
    ) ?: return
    val lockName: String = state.value.lockDto.name
    // slot is the user's id on the lock, and index is the user's id on the scanner.
    val fingerScanner =
        FingerprintListViewModel.Scenario.Scanner(
            deviceId = scannerWithFingerprints.accessory.id,
            lockId = state.value.lockDto.id,
            slot = state.value.lockAccessUserDto.idOnDevice,
            index = crossRef.deviceUserIdOnAccessory
        )
    val fingerprintListScreen = Screen.FingerprintList(lockName, fingerScanner)

    val fingerprintController =
        accessoryControllerFactory.getFingerScannerController(scannerWithFingerprints.accessory.id)
    if (AccessoryStateHelper.isConnected(fingerprintController)) {
        navigationManager.navigateTo(fingerprintListScreen)
    } else {
        // Unlike the delete actions, the connect screen here carries the list screen as its next
        // step.
        navigationManager.navigateTo(
            Screen.EnsureDeviceConnected(
                serial = fingerprintController.device.serial,
                scenario = EnsureDeviceConnectedScenario.GenericAccessory(screen = fingerprintListScreen)
            )
        )
    }
}
