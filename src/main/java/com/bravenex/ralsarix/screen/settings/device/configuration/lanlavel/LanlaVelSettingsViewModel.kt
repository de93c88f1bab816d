package com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel

/**
 * The key garage's settings view model (the LanlaVelConfiguration screen, LanlaVelScreens'
 * LanlaVelSettings) under the name the merged screen callbacks (ScreenCallbackAdapter kinds 11 and
 * 12: the keypad sound switch and the display light time) cast to.
 */
typealias LanlaVelSettingsViewModel = LanlaVelSetupCodeViewModel2
