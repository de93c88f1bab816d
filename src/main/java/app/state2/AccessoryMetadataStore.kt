package app.state2

import app.connection2.ComponentHost
import com.bravenex.xlock.dto.DisconnectedState
import com.bravenex.xlockprotocol.dto.CheckCommandResult
import kotlinx.coroutines.launch

/**
 * A device component that keeps what the lock answered about its commands (whether each one is
 * supported and permitted), by command id. The answers hold for one connection: a
 * DisconnectedState clears them.
 */
class AccessoryMetadataStore : ComponentHost() {

    /** Command id to the lock's answer; only ids asked for since the last disconnect. */
    val entries = LinkedHashMap<Short, CheckCommandResult>()

    override fun onReady() {
        remoteState.launch {
            lockConnection.connectionState.collect { state ->
                if (state is DisconnectedState) entries.clear()
            }
        }
    }

    /**
     * Asks the lock only about the ids not known yet, then hands the answers for all [ids], in
     * their order, to [onResult] and returns what it returns.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun requestValues(ids: ShortArray, onResult: (List<CheckCommandResult>) -> Any?): Any? {
        val missing = ids.filter { it !in entries }
        if (missing.isNotEmpty()) {
            (lockConnection.readParameters(missing.toShortArray()) as List<CheckCommandResult>)
                .forEach { entries[it.cmdId] = it }
        }
        return onResult(ids.toList().mapNotNull { entries[it] })
    }

    /**
     * Whether the lock implements the command [cmdId] (e.g. 21 and 22, the zoned scheduling commands
     * that LockScheduleRepository prefers); asked once per connection, like [requestValues].
     */
    suspend fun isSupported(cmdId: Int): Boolean =
        requestValues(shortArrayOf(cmdId.toShort())) { results -> results.firstOrNull()?.isSupported == true } as Boolean
}
