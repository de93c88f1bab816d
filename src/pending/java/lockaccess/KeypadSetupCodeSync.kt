package lockaccess

import app.addaccessory.AccessoryWithPin
import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedScenario
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.settings.device.accessory.keypad.KeypadSetupCodeViewModel

private suspend fun KeypadSetupCodeSync(
    viewModel: AccessUserScheduleViewModel,
    accessory: AccessoryWithPin,
) {
    // If the accessory cannot be linked to the lock, the function returns here and nothing is
    // navigated to.
    val lockUserAccessory =
        viewModel.lockAccessoryUserCrossRefDao.addAccessory(
            viewModel.stateFlowHolder.value.lockDto.id,
            accessory.accessory.id
        ) ?: return
    val scenario =
        KeypadSetupCodeViewModel.Scenario.Default(
            pin = accessory.mapping.pin,
            lockAccessoryUserCrossRefId = accessory.mapping.id,
            lockName = viewModel.stateFlowHolder.value.lockDto.name
        )
    // The device user id comes from the link just created, while the scenario's cross-reference id
    // comes from the accessory mapping.
    val nextScreen =
        Screen.KeypadSetupCode(
            serial = viewModel.stateFlowHolder.value.lockDto.xlUser.serial,
            accessoryId = accessory.accessory.id,
            deviceUserIdOnAccessory =
                lockUserAccessory.deviceUserIdOnAccessory,
            lockAccessUserCrossRefId =
                viewModel.stateFlowHolder.value.lockAccessUserDto.idOnDevice,
            lockId = viewModel.stateFlowHolder.value.lockDto.id,
            scenario = scenario
        )
    val keypadDevice =
        viewModel.accessoryControllerFactory.getKeypadDevice(accessoryId = accessory.accessory.id)
    // A disconnected keypad gets the connection screen, which receives the setup screen as its
    // next screen.
    if (keypadDevice.isConnected()) {
        viewModel.navigator.navigateTo(nextScreen)
    } else {
        viewModel.navigator.navigateTo(
            Screen.EnsureDeviceConnected(
                serial = keypadDevice.accessoryLink.serial,
                scenario = EnsureDeviceConnectedScenario.GenericAccessory(screen = nextScreen)
            )
        )
    }
}
