package locksettings

import app.lock.ui4.InProgress
import app.lock.ui4.Idle
import app.lock.ui4.LockScreenState
import app.lock.ui4.Recalibrating
import app.lock.ui4.RecalibrateUiState
import app.lock.ui4.SuccessState

/*
 * The cylinder recalibration screen's state and steps (app.lock.ui4) under the names its step
 * content (ScreenContentLambda arity 12, fed by the keypad ComposeLambda with the LockScreenState)
 * reads them by.
 */

/** The step shown. */
typealias RecalibrationStep = RecalibrateUiState

/** Not started: the lock's serial and the status-check button. */
typealias RecalibrationStart = Idle

/** The lock is being recalibrated. */
typealias RecalibrationRunning = Recalibrating

/** The status check is running: a hint and a progress indicator, no button. */
typealias RecalibrationWaiting = InProgress

/** The last step, with the user's first name in its text. */
typealias RecalibrationFailed = SuccessState

/** The screen's state. */
typealias RecalibrationState = LockScreenState
