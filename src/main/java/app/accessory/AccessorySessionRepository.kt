/*
 * Keeps a per-serial connection flag in a StateFlow map that AccessoryRepository feeds into its
 * accessory flows.
 */
package app.accessory

import com.bravenex.ralsarix.core.dto.accessory.AccessorySessionData
import com.bravenex.xlock.dto.ConnectedState
import com.bravenex.xlock.dto.ConnectionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AccessorySessionRepository {
    private val mutex = Mutex()
    val sessions: MutableStateFlow<Map<String, AccessorySessionData>> =
        MutableStateFlow(emptyMap())

    fun getSession(serial: String): AccessorySessionData? {
        return sessions.value[serial]
    }

    suspend fun updateSessionData(
        serial: String,
        state: ConnectionState?
    ) = mutex.withLock {
        // Null and every state other than ConnectedState count as disconnected.
        val isConnected = state is ConnectedState
        // Assigning a new map is what makes the StateFlow emit, and an unknown serial first gets a
        // fresh AccessorySessionData. The mutex keeps two concurrent updates from overwriting each
        // other.
        sessions.value = sessions.value.toMutableMap().apply {
            val session = getOrDefault(serial, AccessorySessionData(serial))
            set(serial, session.copy(isConnected = isConnected))
        }
    }
}
