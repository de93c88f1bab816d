/*
 * Runs a non-forced update check and does nothing unless it reports updatable components. If the
 * navigator has neither the accessory activate nor the HtMultipleUse route, it opens the update
 * available screen. Otherwise the same values are stored in the result holder as a pending
 * notification.
 */
package app.firmware

import app.lanlavel.state.PendingFirmwareUpdateNotification
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.core.dto.ComponentsCheckResult

internal suspend fun FirmwareUpdater.checkForUpdatesAndNotify() {
    val result = checkForUpdates(force = false)
    if (result !is ComponentsCheckResult.UpdateAvailable) return

    val isOnActivateScreen = appNavigator.hasRoute(Screen.AccessoryActivate::class)
    val isOnHtScreen = appNavigator.hasRoute(Screen.HtMultipleUse::class)
    val serial = componentController.serial

    // Both branches pass the same label, serial, accessory id, false flag and component list, so
    // only how the update is delivered differs.
    if (!isOnActivateScreen && !isOnHtScreen) {
        appNavigator.navigateTo(
            Screen.FirmwareUpdateAvailable(
                componentController.label,
                serial,
                componentController.accessoryId,
                false,
                result.updatableComponents
            )
        )
    } else {
        appResultHolder.setupCallback = PendingFirmwareUpdateNotification(
            componentController.label,
            serial,
            componentController.accessoryId,
            false,
            result.updatableComponents
        )
    }
}
