package app.calibration

import com.bravenex.ralsarix.core.dto.lock.Cfa3100Dto

data class LockState2(
    val lockDto: Cfa3100Dto,
    val uiState: CalibrationStep,
    val loading: Boolean,
) {
    /**
     * Logs under the name State, not LockState2.
     */
    override fun toString(): String = "State(lockDto=$lockDto, uiState=$uiState, loading=$loading)"
}
