package app.keyless

import app.accessory.sync2.LockSession
import app.rssi.rssiRangeFor
import com.bravenex.xlockprotocol.dto.toProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The lock's keyless signal, as the keyless settings screen (KeylessViewModel) follows it.

/** One RSSI sample of the lock on its product's keyless strength scale. */
class KeylessSignal(val keylessSignalStrength: Float)

/** The lock's signal samples as they arrive (the session's RSSI flow), on the strength scale. */
class KeylessSignalHolder(private val session: LockSession) {
    val uiState: Flow<KeylessSignal>
        get() = session.batteryStatus.rssiFlow.map { rssi ->
            KeylessSignal(rssiRangeFor(session.serial.toProduct()).rssiToStrength(rssi))
        }
}

val LockSession.stateHolder: KeylessSignalHolder get() = KeylessSignalHolder(this)

/** The strength of a sample that the keyless controller's flow (FunctionWrapper kind 0) hands on. */
val Any?.keylessSignalStrength: Float get() = (this as KeylessSignal).keylessSignalStrength
