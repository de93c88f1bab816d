package app.ui.screens2

import app.calibration2.CalibrationState
import app.calibration2.HandsfreeCalibrationViewModel
import app.recalibrate.ScreenActions
import kotlinx.coroutines.flow.StateFlow

/*
 * The handsfree calibration view model under the names the pairing screen (PairingScreen,
 * ScreenFrame) binds: its state flow and its handlers, whose bodies are the view model's bound
 * references in ScreenActions (kinds 24 to 28, in the order the screen passes them: retry, cancel,
 * step button, retry, back).
 */

/** The calibration state the screen collects. */
val HandsfreeCalibrationViewModel.calibrationState: StateFlow<CalibrationState>
    get() = stateFlow

/** Retry, in the connection error dialog and on the error step: the calibration starts again. */
fun HandsfreeCalibrationViewModel.onRetryButtonClicked() {
    restartCalibration()
}

/** Cancel in the connection error dialog: the error is cleared and the screen closes. */
fun HandsfreeCalibrationViewModel.onCancel() {
    ScreenActions(25, this).invoke()
}

/** The step's button: moves the calibration to its next step (or starts the sampling). */
fun HandsfreeCalibrationViewModel.onButtonClicked() {
    ScreenActions(26, this).invoke()
}

/** Back: one step back, or the screen closes on the first step (nothing on EasyAccessIsReady). */
fun HandsfreeCalibrationViewModel.onBackClicked() {
    ScreenActions(28, this).invoke()
}
