package app.calibration2

import app.navigation.ScreenNavigator

// The cylinder's handsfree settings screen under the names FunctionReferenceAdapter's kind 0 (the
// handsfree range row) reads it by.

/** The cylinder handsfree settings view model (kind 0's receiver). */
typealias LoadDevicesTask = CylinderSettingsViewModel

/** The cylinder handsfree settings state (kind 0 reads the cylinder from it). */
typealias AccessoryDialogCallback = ServiceSaveState

val ServiceSaveState.cylinder get() = lock

val CylinderSettingsViewModel.navigator: ScreenNavigator get() = screenNavigator
