package app.dispatch

import app.calibration2.CalibrationState
import com.bravenex.ralsarix.core.dto.lock.CylinderDto

/**
 * [CalibrationState.copy] in the form the dispatch lambdas call it: every argument given, and
 * [mask] marks the ones that keep the value of [state] (bit 0 the lock, 1 the signal average,
 * 2 showProgress, 3 errorMessage).
 */
fun CalibrationState.Companion.copy(
    state: CalibrationState,
    lockDto: CylinderDto?,
    signalStrengthAverage: Float,
    showProgress: Boolean,
    errorMessage: String?,
    mask: Int,
): CalibrationState = state.copy(
    lockDto = if (mask and 1 != 0) state.lockDto else lockDto!!,
    signalStrengthAverage = if (mask and 2 != 0) state.signalStrengthAverage else signalStrengthAverage,
    showProgress = if (mask and 4 != 0) state.showProgress else showProgress,
    errorMessage = if (mask and 8 != 0) state.errorMessage else errorMessage,
)
