package app.recalibrate

// The calibration steps that the recalibration jobs set (DeviceViewState.uiState) and the screen's
// button (ScreenActions kind 4) tells apart.

/**
 * Calibration has started on the lock (StartCalibrationJob): the step a recalibration starts at
 * (ExtendedMode), where the button confirms the open reference position.
 */
typealias CalibrationStarted = ExtendedMode

/** The lock confirmed its open reference position (ConfirmOpenReferenceJob). */
data object OpenReferenceConfirmed : CalibrationMode

/** The lock confirmed its locked reference position (ConfirmLockedReferenceJob). */
data object LockedReferenceConfirmed : CalibrationMode

/** The calibration is done; the button leaves the screen. */
data object SetupFinished : CalibrationMode
