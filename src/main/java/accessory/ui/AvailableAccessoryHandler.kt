/*
 * Turns a tapped available accessory into a connect-existing scenario and navigates to the
 * activation screen for the current lock.
 */
package accessory.ui

import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.settings.device.accessory.AccessoryActivateViewModel
import com.bravenex.ralsarix.screen.settings.device.accessory.AvailableAccessoriesViewModel
import com.bravenex.ralsarix.screen.settings.device.accessory.AvailableAccessoryDetails
import com.bravenex.ralsarix.screen.settings.device.accessory.ConnectAccessoryDetails

internal class AvailableAccessoryHandler(
    private val receiver: AvailableAccessoriesViewModel
) : (AvailableAccessoryDetails) -> Unit    {
    override fun invoke(p1: AvailableAccessoryDetails) {
        // The cast assumes uiState currently holds a LockState; any other state throws
        // ClassCastException here.
        val lockDto = (receiver.uiState.value as LockState).lockDto
        val details = p1.run {
            // Fields are copied one by one: serial becomes serialNumber, communicationUserId
            // becomes userId, and the key and hash come from their Communication fields.
            ConnectAccessoryDetails(
                accessoryId = this.accessoryId,
                serialNumber = this.serial,
                name = this.name,
                userId = this.communicationUserId,
                aesKey = this.aesKeyCommunication,
                secretHash = this.secretHashCommunication,
            )
        }
        val scenario = AccessoryActivateViewModel.Scenario.ConnectExistingAccessory(details)
        val nav = Screen.AccessoryActivate(lockDto, scenario)
        receiver.appNavigator.navigate(nav)
    }
}
