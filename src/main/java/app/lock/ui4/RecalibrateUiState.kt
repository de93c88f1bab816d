package app.lock.ui4

/**
 * What the cylinder recalibration screen shows (LockScreenState.uiState), for example SuccessState
 * once the lock has been recalibrated.
 */
interface RecalibrateUiState
