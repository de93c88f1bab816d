package app.ui.screens2

import app.calibration2.CalibrationState
import app.di.AppViewModel
import com.bravenex.ralsarix.manager.ToastManager

/*
 * The handsfree calibration's state under the names the pairing screen's frame (ScreenFrame) reads:
 * a step is loading while the progress is shown, an error is the error message, and every step
 * has its button (no step counts down).
 */

/** The step is working (the connection or the sampling is in progress). */
val CalibrationState.isLoading: Boolean get() = showProgress

/** The error the step shows, or null. */
val CalibrationState.error: String? get() = errorMessage

/** The step's button is shown whenever the step is neither loading nor failed. */
val CalibrationState.showPairingButton: Boolean get() = !showProgress && errorMessage == null

/** No step of the handsfree calibration counts down before going on. */
val CalibrationState.showCountdown: Boolean get() = false

/**
 * What the pairing screen does each time it starts: the app is marked as being in a calibration
 * (as the keyless calibration screen does), which holds its alerts and location polling off until
 * the screen stops.
 */
internal fun refreshBridgeLocksOnStart(appVm: AppViewModel, toastManager: ToastManager) =
    appVm.startCalibration(toastManager)
