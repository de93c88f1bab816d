/*
 * Keeps one session entry per bridge id in a list published through a state flow. Each suspend
 * method takes the mutex, reads the bridge's current entry or a fresh default through
 * getOrCreateState, copies it with one field changed and writes it back through updateState. The
 * lock keeps concurrent read-modify-write sequences from overwriting each other. getOrCreateState
 * and updateState take no lock themselves, so the suspend methods call them only while holding it.
 */
package app.bridge

import app.bridge2.BridgeSessionData
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.dto.BluetoothSignalStrength
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BridgeSignalRepository {
    val mutex = Mutex()
    val signalsState = MutableStateFlow<List<BridgeSessionData>>(emptyList())

    /**
     * Only replaces entries whose serial matches; a new serial is not appended. With [A, B], B'
     * gives [A, B'] and C leaves [A, B].
     */
    suspend fun updateSignal(bridgeId: BridgeId, newSignal: BluetoothSignalStrength) {
        mutex.withLock {
            val state = getOrCreateState(bridgeId)
            val updated = state.signalStrengths.map {
                if (it.serial == newSignal.serial) newSignal else it
            }
            updateState(state.copy(signalStrengths = updated))
        }
    }

    /**
     * Calling this, or any other mutator, for an unknown bridge adds a new entry for it, because
     * updateState appends what getOrCreateState created.
     */
    suspend fun setActive(bridgeId: BridgeId, active: Boolean) {
        mutex.withLock {
            val state = getOrCreateState(bridgeId)
            updateState(state.copy(isOnline = active))
        }
    }

    suspend fun replaceSignals(bridgeId: BridgeId, list: List<BluetoothSignalStrength>) {
        mutex.withLock {
            val state = getOrCreateState(bridgeId)
            updateState(state.copy(signalStrengths = list))
        }
    }

    /**
     * Removes every entry with that serial; if none match, the list is written back unchanged.
     */
    suspend fun removeSignal(bridgeId: BridgeId, serial: String) {
        mutex.withLock {
            val state = getOrCreateState(bridgeId)
            val updated = state.signalStrengths.filterNot { it.serial == serial }
            updateState(state.copy(signalStrengths = updated))
        }
    }

    /**
     * A null threshold clears the stored value.
     */
    suspend fun setSignalThreshold(bridgeId: BridgeId, threshold: Int?) {
        mutex.withLock {
            val state = getOrCreateState(bridgeId)
            updateState(state.copy(wifiSignalStrength = threshold))
        }
    }

    /** The bridge's Wi-Fi signal level as its status reports it; null when the bridge is unreachable. */
    suspend fun setBridgeStatus(bridgeId: BridgeId, wifiSignalStrength: Int?) = setSignalThreshold(bridgeId, wifiSignalStrength)

    /** Replaces the signals of the devices the bridge reports, as [replaceSignals]. */
    suspend fun updateSignals(bridgeId: BridgeId, deviceSignals: List<BluetoothSignalStrength>) = replaceSignals(bridgeId, deviceSignals)

    /**
     * The default created here is not stored until it is passed to updateState.
     */
    fun getOrCreateState(bridgeId: BridgeId): BridgeSessionData {
        return signalsState.value.find { it.bridgeId == bridgeId } ?: BridgeSessionData(bridgeId)
    }

    // Replaces the entry for the same bridge, or appends it if there is none
    fun updateState(state: BridgeSessionData) {
        // Reading value and then assigning it is not atomic on its own, which is why callers hold
        // the mutex.
        val list = signalsState.value
        val existing = list.any { it.bridgeId == state.bridgeId }
        signalsState.value = if (existing) {
            list.map { if (it.bridgeId == state.bridgeId) state else it }
        } else {
            list + state
        }
    }

}
