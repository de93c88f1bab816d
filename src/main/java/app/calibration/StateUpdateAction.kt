/*
 * State updater carrying a scanned QR code: kind 0 casts the state to LockState2 and sets
 * ScannedQrCode; any other kind casts to DeviceViewState and sets FactoryResetStart. A state of
 * the wrong type throws ClassCastException.
 */
package app.calibration

import app.recalibrate.DeviceViewState
import app.recalibrate.FactoryResetStart
import com.bravenex.xlockprotocol.dto.XLQrCode

class StateUpdateAction(
    private val code: XLQrCode,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? =
        when (kind) {
            0 -> {
                val current = state as LockState2
                current.copy(uiState = ScannedQrCode(code))
            }
            else -> {
                val current = state as DeviceViewState
                current.copy(uiState = FactoryResetStart(code))
            }
        }
}
