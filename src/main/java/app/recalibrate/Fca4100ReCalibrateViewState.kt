package app.recalibrate

import com.bravenex.ralsarix.core.dto.lock.Fca4100Dto

/** The Fca4100 recalibration screen's state (RecalibrateViewModel) is [DeviceViewState]. */
typealias Fca4100ReCalibrateViewState = DeviceViewState

/**
 * Builds the recalibration state under the argument names RecalibrateViewModel passes (by name; the
 * order differs from the constructor's so that the two do not clash).
 */
fun Fca4100ReCalibrateViewState(uiState: CalibrationMode, fca4100Dto: Fca4100Dto, loading: Boolean): DeviceViewState =
    DeviceViewState(fca4100Dto, uiState, loading)

/** The first step of a first-time calibration (the QR code of the lock is scanned first). */
data object StandardMode : CalibrationMode

/** The first step of a recalibration (Screen.Fca4100Recalibrate with recalibrate set). */
data object ExtendedMode : CalibrationMode
