package app.logs

import app.accessory.sync2.LockSession
import app.state2.AccessoryMetadataStore

// What the log reader (LogsComponent.readLogs) asks the lock about its commands.

/** The firmware version that brought a capability, as the log reader names it. */
class Version(val value: Int)

/** The lock's answers about its commands, as the log reader asks them. */
class LogCapabilities(private val store: AccessoryMetadataStore) {
    /**
     * Whether the lock implements and permits every one of [commandIds] (20-22: the lock's clock,
     * and so its log stamps, run in UTC); [since] is the firmware that brought them, the lock's own
     * answer decides.
     */
    suspend fun supports(commandIds: ShortArray, @Suppress("UNUSED_PARAMETER") since: Version): Boolean =
        store.requestValues(commandIds) { results ->
            results.size == commandIds.size && results.all { it.canUse }
        } as Boolean
}

/** The lock's command capabilities (the log reader's time-zone check). */
fun LockSession.capabilities(): LogCapabilities = LogCapabilities(metadataStore)
