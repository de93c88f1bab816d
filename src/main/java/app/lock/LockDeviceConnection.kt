package app.lock

import app.accessory.sync2.LockSession
import app.database.dao.LockDeviceRepository
import app.event.DeviceLockViewModel
import app.device2.LockComponentBase
import app.state2.AccessoryMetadataStore
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.manager.ConnectivityState
import com.bravenex.ralsarix.manager.VibrationController
import com.bravenex.xlock.LockConnection
import com.bravenex.xlockprotocol.dto.DemonstrationMode
import com.bravenex.xlockprotocol.dto.SLFirmwareInfo
import com.bravenex.xlockprotocol.dto.XLUserLevel

// The parts of a lock's session under the names its device component ([LockDeviceHandler]) reaches
// them by: `connection` is the lock's session, whose Bluetooth link carries the protocol and the
// settings commands, whose metadata store (ChildDevice.metadataStore) knows which commands the lock
// supports, and whose device row holds the user the app is logged in as on this lock.

/** The lock's session that this component belongs to. */
internal val LockComponentBase.connection: LockSession get() = lockController

/** The lock's Bluetooth session, for its protocol commands. */
internal val LockSession.lockProtocol: LockConnection get() = batteryStatus

/** The lock's Bluetooth session, for its settings commands (LED brightness, time). */
internal val LockSession.deviceSettings: LockConnection get() = batteryStatus

/** The lock's device state, as the account side of the session: its [session] is the lock's device row. */
internal val LockSession.accountManager: DeviceLockViewModel get() = motorState

/** The lock's device row, holding the app's user on this lock (xlUser). */
internal val DeviceLockViewModel.session: DeviceEntity get() = device()

/**
 * Whether the app's user may set the lock's clock from the phone ("XL Pro" in the time sync): the
 * administrative levels (Master, Owner, Admin), which may change the lock's settings.
 */
internal val XLUserLevel.isPro: Boolean get() = isAdmin

/** Whether the lock implements and permits every one of the commands [cmdIds]. */
internal suspend fun AccessoryMetadataStore.lookupFlags(vararg cmdIds: Int): Boolean =
    requestValues(ShortArray(cmdIds.size) { cmdIds[it].toShort() }) { results ->
        results.size == cmdIds.size && results.all { it.canUse }
    } as Boolean

/** Drops the lock's link and sets it up again. */
internal suspend fun LockConnection.forceReconnect() {
    disconnect()
    connect()
}

/** No command for releasing the shackle stands in the first commit; the lock can't be asked to. */
internal suspend fun LockConnection.detachShackle(): Unit =
    throw UnsupportedOperationException("detachShackle: no command in the first commit")

/** No command that reads the four component versions stands in the first commit. */
internal suspend fun LockConnection.getFirmwareInfo(): SLFirmwareInfo =
    throw UnsupportedOperationException("getFirmwareInfo: no command in the first commit")

/** The brightness of the LED [id] (command 161), lit up as [DemonstrationMode] says. */
internal suspend fun LockConnection.setUserAccess(id: Byte, brightness: Byte, DemonstrationMode: DemonstrationMode) =
    setUserAccess(userId = id, deviceIndex = brightness, access = DemonstrationMode)

/** The lock's clock, in milliseconds since the epoch (local wall-clock time on older firmware). */
internal suspend fun LockConnection.deviceStatusUpdate(): Long = readTime()

/** A short vibration for [state]; [force] asks for it whatever the ringer mode. */
internal fun VibrationController.vibrateOnRinger(force: Boolean, state: ConnectivityState) =
    VibrationController.vibrate(this, state)

/** Stores the firmware [version] that the lock [id] reported in its device row. */
internal suspend fun LockDeviceRepository.updateFirmwareVersion(id: LockId, version: String) {
    val device = loadDevice(id) ?: return
    upsertDevice(device.copy(firmwareVersion = version))
}
