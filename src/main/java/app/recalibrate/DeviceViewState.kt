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
    /** The lock under recalibration, as RecalibrateViewModel reads it. */
    val fca4100Dto: Fca4100Dto get() = device

    /** The same lock, as the recalibration jobs and ScreenActions read it. */
    val abusDevice: Fca4100Dto get() = device

    override fun toString(): String {
        return "State(device=$device, uiState=$uiState, loading=$loading)"
    }
}
