package firmware

import app.alarm.sensitivity.supportsCommands
import app.device2.LockComponentBase
import app.ralsarix.sync.SyncWorker
import app.sync2.FirmwareJsonFetcher
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.dto.FirmwareUpdate
import com.bravenex.xlock.dto.ConnectedState
import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.readVersions
import com.bravenex.xlockprotocol.bluetooth.BlCommands
import com.bravenex.xlockprotocol.dto.XLVersion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The firmware-update session of one lock as [ControllerImpl] calls it (`lockConnection()`): the
 * lock's connection, the lock's stored record, what the lock answered about its commands, and the
 * commands of the update itself ([FirmwareCommands], reached by `releaseResources()`).
 */
class FirmwareSession(private val owner: LockComponentBase) {

    private val connection: LockConnection get() = owner.lockConnection

    /** Suspends until the lock's link is attached. */
    suspend fun awaitConnected() {
        connection.connectionState.first { it is ConnectedState }
    }

    /** The commands of the update, sent over the lock's link. */
    fun releaseResources(): FirmwareCommands = FirmwareCommands(connection, owner)

    /** The lock's stored record, as the session holds it. */
    fun database(): FirmwareSession = this

    /** The lock's device record (its user, level and when its firmware was last checked). */
    fun loadDevice(): DeviceEntity = owner.lockController.motorState.device()

    /**
     * Another source of the lock's component versions than the lock itself: a lock session has
     * none, so the versions are always read from the lock.
     */
    fun firmwareSource(): FirmwareSource? = null

    /** What the lock answered about its commands during this connection. */
    fun capabilities(): Capabilities = Capabilities(owner)

    /** A source of component versions other than the lock (none for a lock session). */
    interface FirmwareSource {
        suspend fun readFirmwareVersions(): List<XLVersion>
    }

    class Capabilities(private val owner: LockComponentBase) {
        /** Whether the lock implements and permits the command [commandId]. */
        suspend fun supports(commandId: Int): Boolean = owner.lockController.metadataStore.supportsCommands(commandId)
    }
}

/** The commands of a firmware update on the lock's link. */
class FirmwareCommands(private val connection: LockConnection, private val owner: LockComponentBase) {

    /** Switches the session to the user [userId] with its key and secret hash (the owner: user 1). */
    suspend fun sendBytes(userId: Byte, aesKey: ByteArray, secretHash: ByteArray) = connection.setUserKeys(userId, aesKey, secretHash)

    /**
     * Sends the firmware file to the lock: command 387 (CMD_FIRMWARE_UPDATE) with the file as its
     * request, which the chunked transport frames and sends chunk by chunk, publishing its progress
     * on the connection's progressFlow (what the installation screen shows); the lock answers no data.
     */
    suspend fun updateFirmwareBytes(firmware: ByteArray) {
        withContext(connection.dispatcher) {
            connection.getBluetoothConnection().sendCommand(BlCommands.CMD_FIRMWARE_UPDATE, firmware, 0, 0)
        }
    }

    /** Reads the lock's status once the update has finished. */
    suspend fun awaitStatus() = connection.readStatus()

    /** Switches the session back to the app's own user on the lock (its id, key and secret hash). */
    suspend fun switchToUserContext() {
        val user = owner.lockController.motorState.device().xlUser
        connection.setUserKeys(user.id, user.aesKey, user.secretHash())
    }

    /**
     * The versions of the lock's components (command 395), on the session's command dispatcher as every
     * other command: the lock's client takes one request at a time.
     */
    suspend fun readComponentVersions(): List<XLVersion> = withContext(connection.dispatcher) { connection.readVersions() }

    /** The lock's firmware versions, for locks without command 395 (command 385). */
    suspend fun readFirmware(): List<XLVersion> = connection.readFirmwareVersion()
}

/**
 * The firmware descriptions published for the device with the serial [deviceCode] (the components
 * of the newest firmware this app version takes), or null when none fits.
 */
@Suppress("UNCHECKED_CAST")
suspend fun SyncWorker.fetchFirmwareList(deviceCode: String): List<FirmwareUpdate>? =
    withContext(Dispatchers.IO) { FirmwareJsonFetcher(this@fetchFirmwareList, deviceCode).fetch() as List<FirmwareUpdate>? }
