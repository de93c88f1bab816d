package app.settings

// The names app.calibration.ScreenAction gives the view models of the cylinder lock's settings
// screens (its Java callers pass these very view models with the matching kinds).

/** Signal tones screen (ScreenAction kinds 23-25: toggle signal, save key tones, send signal). */
typealias LockSignalViewModel = app.lock.ui4.TonesViewModel

/** Cylinder recalibration screen (ScreenAction kinds 20-22: button, retry, cancel). */
typealias RecalibrateViewModel2 = app.lock.ui4.RecalibrateViewModel

/** Button configuration screen (ScreenAction kinds 9-10: options sheet, lock-and-go). */
typealias LockSettingsViewModelA = app.lock.ui4.LockSettingsViewModel
