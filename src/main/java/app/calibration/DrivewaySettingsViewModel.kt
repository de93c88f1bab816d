package app.calibration

/**
 * The lock settings' view model under the name the merged screen callbacks (ScreenCallbackAdapter
 * kinds 3 and 4) cast to: the settings whose driveway configuration ApplyDrivewayConfiguration writes.
 */
typealias DrivewaySettingsViewModel = LockSettingsViewModel
