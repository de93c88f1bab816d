package app.lock.ui4

/** Recalibration not started yet: the button checks the lock's status (checkLockStatus). */
object Idle : RecalibrateUiState

/** The lock is being recalibrated (recalibrateStart): the button goes on to the QR scan. */
object Recalibrating : RecalibrateUiState

/** The status check is running (checkLockStatus); the button does nothing meanwhile. */
object InProgress : RecalibrateUiState

/** The name ScreenAction tests the running check by. */
typealias Pending = InProgress
