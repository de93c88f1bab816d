/*
 * Starts keypad code setup for the current lock user on one accessory: it finds the user's link to
 * that accessory and builds the setup screen from the view model's current state. It then
 * navigates there directly if the keypad is connected, or else to a connection screen that carries
 * the setup screen.
 */
package lockaccess

import app.addaccessory.AccessoryWithPin
import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedScenario
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.settings.device.accessory.keypad.KeypadSetupCodeViewModel

internal suspend fun KeypadSetupCodeSync(
    viewModel: AccessUserScheduleViewModel,
    accessory: AccessoryWithPin,
) {
    // Without a cross-reference row for this lock and accessory there is no accessory-side user
    // id, so nothing is opened.
    val lockUserAccessory =
        viewModel.lockAccessoryUserCrossRefDao.find(
            viewModel.stateFlowHolder.value.lockDto.id,
            accessory.accessory.id
        ) ?: return
    val scenario =
        KeypadSetupCodeViewModel.Scenario.Default(
            initialCode = accessory.mapping.pin,
            confirmCode = accessory.mapping.id,
            username = viewModel.stateFlowHolder.value.lockAccessUserDto.displayName
        )
    val nextScreen =
        Screen.KeypadSetupCode(
            lockSerial = viewModel.stateFlowHolder.value.lockDto.xlUser.serial,
            accessoryId = accessory.accessory.id,
            firstByte =
                lockUserAccessory.deviceUserIdOnAccessory,
            secondByte =
                viewModel.stateFlowHolder.value.lockAccessUserDto.idOnDevice,
            lockId = viewModel.stateFlowHolder.value.lockDto.id,
            scenario = scenario
        )
    val keypadDevice =
        viewModel.accessoryControllerFactory.getKeypadController(id = accessory.accessory.id)
    if (keypadDevice.isConnected) {
        viewModel.navigator.navigateTo(nextScreen)
    } else {
        // The fallback hands the already-built setup screen to the connection screen's scenario
        // instead of dropping it.
        viewModel.navigator.navigateTo(
            Screen.EnsureDeviceConnected(
                serial = keypadDevice.accessory.serial,
                scenario = EnsureDeviceConnectedScenario.GenericAccessory(screen = nextScreen)
            )
        )
    }
}
