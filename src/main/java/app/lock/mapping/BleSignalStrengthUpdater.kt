/*
 * Updates lock session data with a Bluetooth signal strength as a function object. Whatever kind
 * is, invoke returns a copy whose bridgeBluetoothSignalStrength comes from
 * strength.bleSignalStrength, and every other field matches the input.
 */
package app.lock.mapping

import com.bravenex.ralsarix.core.dto.DeviceBluetoothSignalStrength
import com.bravenex.ralsarix.core.dto.lock.LockSessionData

class BleSignalStrengthUpdater(
    private val strength: DeviceBluetoothSignalStrength,
    private val kind: Int,
) : (LockSessionData) -> LockSessionData {
    override fun invoke(data: LockSessionData): LockSessionData {
        when (this.kind) {
            0 -> return data.copy(bridgeBluetoothSignalStrength = this.strength.bleSignalStrength)
            else -> {
                val lockSessionData = data
                return lockSessionData.copy(bridgeBluetoothSignalStrength = this.strength.bleSignalStrength)
            }
        }
    }
}
