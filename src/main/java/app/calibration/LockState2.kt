package app.calibration

import com.bravenex.ralsarix.core.dto.lock.Cfa3100Dto

data class LockState2(
    val lockDto: Cfa3100Dto,
    val uiState: CalibrationStep,
    val loading: Boolean,
) {
    /** The lock under recalibration, as RecalibrateViewModel reads it. */
    val cfa3100Dto: Cfa3100Dto get() = lockDto

    /** The calibration step, as RecalibrateViewModel reads it. */
    val serialCalibrationState: CalibrationStep get() = uiState

    /**
     * Logs under the name State, not LockState2.
     */
    override fun toString(): String = "State(lockDto=$lockDto, uiState=$uiState, loading=$loading)"

    /** A copy with another calibration step, as the status lambdas name it (SwitchFunction kinds 11-13). */
    fun copy(status: CalibrationStep): LockState2 = copy(uiState = status)

    /** The lock being calibrated, as the status card names it (CalibrationState2). */
    val lock: Cfa3100Dto get() = lockDto

    /** The calibration step shown, as the status card names it. */
    val kind: CalibrationStep get() = uiState

    /** Whether a lock operation is running, so the card's button is disabled. */
    val isBusy: Boolean get() = loading
}

/**
 * Builds the state under the argument names RecalibrateViewModel passes (by name; the order differs
 * from the constructor's so that the two do not clash).
 */
fun LockState2(serialCalibrationState: CalibrationStep, cfa3100Dto: Cfa3100Dto, loading: Boolean): LockState2 =
    LockState2(cfa3100Dto, serialCalibrationState, loading)
