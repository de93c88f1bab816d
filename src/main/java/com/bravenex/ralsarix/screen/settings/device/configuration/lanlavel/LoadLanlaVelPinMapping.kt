package com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel

/**
 * Loads the key garage keypad PIN mapping of the existing user from the current lock controller.
 */
internal suspend fun LanlaVelSetupCodeViewModel.loadLanlaVelPinMapping() {
    val lockController = lockControllerFactory.getController(setupScreen.lockId)
    // This only works for the ExistingUser scenario; any other scenario makes the cast throw.
    val keypadAccessory = (setupScreen.scenario as LanlaVelSetupCodeViewModel.Scenario.ExistingUser).type
    val lanlaVelLockId = lockController.lockId
    val keypadPinAccessories =
        lockController.pinMappingDao.loadKeypadPinAccessories(
            lockId = lanlaVelLockId,
            keypadAccessory = keypadAccessory,
        )
    // The loaded mapping is written only inside dispatch.
    dispatch {
        lanlaVelPinMapping = keypadPinAccessories
    }
}
