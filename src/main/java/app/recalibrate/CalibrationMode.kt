package app.recalibrate

/**
 * The step of the calibration flow that DeviceViewState.uiState holds: FactoryResetStart when the
 * lock is reset first, UsernameSuccess when it has been calibrated for a user.
 */
interface CalibrationMode
