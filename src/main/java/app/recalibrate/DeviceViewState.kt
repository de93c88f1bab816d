package app.recalibrate

import com.bravenex.ralsarix.core.dto.lock.Fca4100Dto

/**
 * loading starts false unless the caller passes true; toString prints the type as State.
 */
data class DeviceViewState(
    val device: Fca4100Dto,
    val uiState: CalibrationMode,
    val loading: Boolean = false
) {
    override fun toString(): String {
        return "State(device=$device, uiState=$uiState, loading=$loading)"
    }
}
