package app.bridge2

import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.dto.BluetoothSignalStrength as SignalStrength

/**
 * Transient bridge session data.
 * @param bridgeId Bridge id.
 * @param isOnline Whether the bridge is currently online.
 * @param wifiSignalStrength Wi-Fi signal level.
 * @param signalStrengths Signal strengths.
 */
data class BridgeSessionData(
    val bridgeId: BridgeId,
    val isOnline: Boolean = false,
    val wifiSignalStrength: Int? = null,
    val signalStrengths: List<SignalStrength> = emptyList(),
)
