package app.alarm.sensitivity

import app.accessory.sync2.LockSession
import app.logs.LogsComponent
import app.state2.AccessoryMetadataStore
import com.bravenex.xlock.GetUpdateCommandsCoroutine
import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.SetDeviceAliasCoroutine
import com.bravenex.xlock.UpdateCommandStateChange
import com.bravenex.xlock.XLockSession
import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlock.requestUpdateCommand
import com.bravenex.xlockprotocol.dto.UpdateCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// The parts of a lock's session under the names the sync controller ([DeviceSyncController])
// reaches them by: `device` is the lock's session, its `capabilities` what the lock answered about
// its commands, its `lockController` the Bluetooth session that carries the commands, and its
// `itemReaderController` the component that reads the lock's logs.

/** The lock's session that this controller belongs to. */
internal val DeviceSyncController.device: LockSession get() = lockController

/** The serial of the lock, whose configuration (e.g. bordoWithSoundConfiguration) it tells. */
internal val DeviceSyncController.lockType: String get() = serial

/** What the lock answered about its commands during this connection. */
internal val LockSession.capabilities: AccessoryMetadataStore get() = metadataStore

/** The lock's Bluetooth session, which sends its commands. */
internal val LockSession.lockController: LockConnection get() = connection

/** The lock's backend sync, which re-syncs on a request. */
internal val LockSession.syncManager: app.sync.DeviceSyncViewModel get() = checkNotNull(notifications)

/** The lock's log reader. */
internal val LockSession.itemReaderController: LogsComponent get() = eventLog

/** Whether the lock implements and permits every one of the commands [cmdIds]. */
internal suspend fun AccessoryMetadataStore.supportsCommands(vararg cmdIds: Int): Boolean =
    requestValues(ShortArray(cmdIds.size) { cmdIds[it].toShort() }) { results ->
        results.size == cmdIds.size && results.all { it.canUse }
    } as Boolean

/** Reads the logs; [withUnlockLogs] asks for a full read in the larger chunks. */
internal suspend fun LogsComponent.readLogs(withUnlockLogs: Boolean): Result<Unit> = readLogs(forceReadAll = withUnlockLogs)

/** Whether the lock reports its alarm, as the alarm handling compares two statuses. */
internal val LockStatus.alarmState: Boolean get() = isAlarm

/** Runs one of the session's command blocks in the caller's scope. */
@Suppress("UNCHECKED_CAST")
private suspend fun <T> runCommand(block: Function2<*, *, *>): T =
    coroutineScope { (block as suspend CoroutineScope.() -> T)(this) }

/** The update commands the lock offers (command 149). */
internal suspend fun XLockSession.readUpdateCommands(): List<UpdateCommand> =
    runCommand(GetUpdateCommandsCoroutine(this, null))

/** Asks the lock for the update [commandId] once (the status or battery update). */
internal suspend fun XLockSession.requestUpdateCommand(commandId: UShort) = requestUpdateCommand(commandId.toShort())

/** Activates the update [commandId] on the lock (command 150), so it sends the update by itself. */
internal suspend fun LockConnection.enableUpdateCommand(commandId: UShort) {
    runCommand<Any?>(UpdateCommandStateChange(this, commandId.toShort(), null))
}

/** Starts the lock's status updates. */
internal suspend fun XLockSession.startStatusUpdates() = startStatusUpdate()

/** The alias the lock holds for itself. */
internal suspend fun LockConnection.readDeviceAlias(): String = XLockSession.getDeviceAlias(this)

/** Stores [alias] on the lock as its own name. */
internal suspend fun XLockSession.writeDeviceAlias(alias: String) {
    runCommand<Any?>(SetDeviceAliasCoroutine(this, alias, null))
}

/** The lock's time sync (its settings component, [app.lock.LockDeviceHandler.syncTime]) that the alarm sync runs (AlarmConfigSyncer). */
internal fun LockSession.timeSyncer(): app.lock.LockDeviceHandler? = fingerprints

/** The lock's firmware check, which offers an update when one is due (AlarmStatusSyncer); null where the session has none. */
internal fun LockSession.updatePrompter(): firmware.ControllerImpl? = xlSession

/** The lock's user and schedule sync with the backend (NetworkAlarmSyncer). */
internal fun LockSession.networkSyncer(): app.sync.UserAndScheduleSync? = buttonMap

/** One component's firmware version as the lock reported it ([DeviceSyncController.versions]); its number is the version's build. */
class ComponentVersion(
    val component: com.bravenex.xlockprotocol.dto.XLComponent,
    val type: com.bravenex.xlockprotocol.dto.XLVersionType,
    val number: Int,
)
