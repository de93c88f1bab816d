/*
 * Wraps one keypad accessory as an AccessoryLock and moves keypad settings and user PIN mappings
 * between the backend, the local Room tables and the device. Identity and state are read through
 * the EntityObserver built in init and through AccessoryStateHelper, while device commands go
 * through batteryStatus. The methods that change a setting or a PIN all follow one order: the
 * device command runs first, and only then are the local table and backend updated, so a failed
 * device command leaves stored data untouched. Most public methods turn failures, timeouts
 * included, into a failed Result and log them, but rethrow other cancellations so coroutine
 * cancellation still propagates.
 */
package app.accessory.sync2

import app.accessory.sync.AccessorySyncer
import app.backend.BackendRepository
import app.bridge.login.BridgeLoginTask
import app.connectivity.AccessoryNetworkSession
import app.continuation.FingerprintRepository
import app.database.dao.AccessoryDaoImpl
import app.database.dao.AccessoryQuery2
import app.database.dao.AccessoryReader
import app.database.dao.RoomActionDispatcher
import app.device2.DeviceSessionWorker
import app.device2.EntityObserver
import app.di.AccessoryDetailsFactory
import app.firmware.FirmwareUpdater
import app.login.DatabaseOperation
import app.mapping.DataMappers
import app.state2.AccessoryMetadataStore
import app.ui.screens2.AccessoryStateHelper
import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.database.entity.KeypadEntity
import com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity
import com.bravenex.ralsarix.core.database.partial.KeypadBackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.fromBackend
import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.WriteDisplayLanguage
import com.bravenex.xlockprotocol.dto.DisplayLanguage
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal
import com.bravenex.xlockprotocol.dto.UserPinMappingEntry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Init registers most constructor dependencies with AccessoryStateHelper.attachComponents,
 * alongside the entity observer. Of the two DeviceSessionWorker parameters, only connection is
 * used for readSecrets in this class.
 */
class AccessoryKeypadDevice(
    accessory: AccessoryEntity,
    accessoryEntityComponentFactory: AccessoryDetailsFactory,
    override val keyProvider: DeviceSessionWorker,
    override val statusFlow: FirmwareUpdater,
    private val connection: DeviceSessionWorker,
    override val batteryStatus: LockConnection,
    override val pinStore: AccessoryMetadataStore,
    override val keyStore: BridgeLoginTask,
    override val networkSession: AccessoryNetworkSession,
    private val keypadPinMappingDao: AccessoryReader,
    private val keypadDao: AccessoryDaoImpl,
    private val clientSession: AccessorySyncer,
    private val apiClient: BackendRepository,
    dataMappers: DataMappers,
) : AccessoryLock {

    /**
     * Runs on the IO dispatcher with a SupervisorJob, so one failing child coroutine does not
     * cancel its siblings. It is exposed to callers as connectionFlow.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Assigned once in init from the constructor's accessory. The label, accessory and accessoryId
     * properties all read through this holder rather than through the constructor argument.
     */
    private val accessoryComponentHolder: EntityObserver

    init {
        // This assignment must run before attachComponents, because that call receives the holder
        // in its list.
        accessoryComponentHolder = accessoryEntityComponentFactory.createAccessory(accessory)
        AccessoryStateHelper.attachComponents(
            this,
            listOf(
                accessoryComponentHolder,
                networkSession,
                keyStore,
                clientSession,
                keyProvider,
                connection,
                pinStore,
                statusFlow
            ),
        )
    }

    fun capabilities(): EntityObserver {
        return accessoryComponentHolder
    }

    override val capabilities: EntityObserver get() = capabilities()

    override val isOnline: Boolean
        get() = AccessoryStateHelper.isOnline(this)

    /**
     * This device returns no FingerprintRepository, so callers must handle null.
     */
    override fun getSettings(): FingerprintRepository? {
        return null
    }

    override val address: String get() {
        return AccessoryStateHelper.addressOf(this)
    }

    override val label: String get() {
        return capabilities().accessory.name
    }

    /**
     * The serial comes from the device connection, not from the stored entity. The same value keys
     * the keypadDao updates and tags the summary log in syncKeypadPins.
     */
    override val serial: String get() {
        return batteryStatus.serial
    }

    override val isConnected: Boolean
        get() = AccessoryStateHelper.isConnectedState(this)

    override val connectionFlow: CoroutineScope
        get() = coroutineScope

    override val accessory: AccessoryEntity
        get() = capabilities().accessory

    override val accessoryId: AccessoryId
        get() = capabilities().accessory.id

    /**
     * Pulls this accessory's keypad data from the backend and writes it into the local keypad and
     * PIN mapping tables. No device command is sent.
     */
    override suspend fun unlockAsync(): Result<Unit> {
        val result = try {
            val keypad = apiClient.getAccessoryDevice(accessoryId).properties?.keypad
            // Nothing to apply when the backend has no keypad data
            if (keypad != null) {
                val update = KeypadBackendPartialUpdate.fromBackend(keypad)
                val op = RoomActionDispatcher(3, keypadDao, update)
                // The settings row is written first, and the flags to performSuspending make it a
                // writable call in a transaction. The PIN mappings are then written in a separate
                // call, so a failure in that step leaves the new settings stored.
                performSuspending(
                    keypadDao.database,
                    false,
                    true,
                    op
                )

                // The mappings are built from the same keypad payload and keyed by accessoryId.
                val pinMappings = DataMappers.toKeypadPinMappings(accessoryId, keypad)
                keypadPinMappingDao.replacePinMappings(accessoryId, pinMappings)
            }
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onFailure {
            Timber.e(it, "Failed to syncFromBackend")
        }
        return result
    }

    override suspend fun lockAsync(): Result<Unit> {
        // Delegates entirely to the syncer; no keypad table or PIN work happens here.
        return clientSession.syncFirmwareAndBattery()
    }

    /**
     * Pushes the stored settings from the local table to the device and then reconciles PINs. The
     * keypad row is read with the read-only, non-transactional flags, each non-null setting is
     * applied, and syncKeypadPins runs last.
     */
    override suspend fun resetAsync(): Result<Unit> {
        val result = try {
            val op = RoomActionDispatcher(1, accessoryId, keypadDao)
            val keypad = performSuspending(
                keypadDao.database,
                true,
                false,
                op
            ) as KeypadEntity?

            val acousticSignal = keypad?.acousticSignal
            // Each setting is optional. A null row or a null field skips only that write, so a
            // missing row still reaches syncKeypadPins.
            if (acousticSignal != null) {
                batteryStatus.setAcousticSignal(acousticSignal)
            }

            val displayLightTime = keypad?.displayLightTime
            if (displayLightTime != null) {
                // toByte keeps only the low 8 bits: 30 stays 30, but 200 becomes -56.
                batteryStatus.setDisplayLightTime(displayLightTime.toByte())
            }

            val language = keypad?.language
            if (language != null) {
                // The language is written by running WriteDisplayLanguage on the connection's own
                // dispatcher rather than the caller's.
                withContext(
                    batteryStatus.dispatcher,
                    WriteDisplayLanguage(batteryStatus, language)
                )
            }

            // Exceptions that syncKeypadPins does not catch per entry, such as a failure in its
            // initial device read, fail the whole reset even though the settings above were
            // already applied.
            syncKeypadPins()
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onFailure {
            Timber.e(it, "Failed to syncToAccessory")
        }
        return result
    }

    /**
     * Adds a new user pin mapping to the accessory.
     *
     * @param pinCode The new pin code
     * @param userIdOnLock The user id on the lock the pin is assigned to.
     */
    @JvmName("addUserPinMapping")
    suspend fun addUserPinMapping(pinCode: String, deviceUserId: Byte, userIdOnLock: Byte, lockId: LockId): Result<Unit> {
        val result = try {
            val userPinMapping = UserPinMappingEntry(deviceUserId, userIdOnLock, pinCode)

            // The device write comes first. If it throws, neither readSecrets nor the save runs.
            batteryStatus.sendUserPin(userPinMapping)

            // A failure in readSecrets also prevents the mapping from being saved, even though the
            // PIN is already on the device.
            connection.readSecrets(lockId, userIdOnLock)

            // Save only after successful PIN command
            saveUserPinMapping(userPinMapping)

            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onFailure {
            Timber.e(it, "Failed to create user pin mapping $it")
        }
        return result
    }

    private suspend fun saveUserPinMapping(userPinMapping: UserPinMappingEntry) {
        // The backend call returns the id used for the local entity, so it must succeed before the
        // row is written. If it throws, the PIN stays on the device but is not stored.
        val id = apiClient.getAccessoryState(accessoryId, userPinMapping)
        val keypadPinMappingEntity = KeypadPinMappingEntity.Mapper.fromUserPinMapping(id, accessoryId, userPinMapping)
        val op = RoomActionDispatcher(5, keypadPinMappingDao, keypadPinMappingEntity)
        performSuspending(
            keypadPinMappingDao.database,
            false,
            true,
            op
        )
    }

    /**
     * Removes an existing user pin mapping.
     */
    @JvmName("removePinMapping")
    suspend fun removePinMapping(pinCode: String, deviceUserId: Byte, userIdOnLock: Byte): Result<Unit> {
        val result = try {
            // pinCode is not sent to the device; only deletePinMapping uses it. The device slot is
            // chosen solely by the two ids.
            batteryStatus.clearUserPin(deviceUserId, userIdOnLock)
            // Delete only after successful PIN command
            deletePinMapping(pinCode)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Unlike the other methods, this one logs at debug level and passes no throwable to
        // Timber.
        result.onFailure { throwable ->
            Timber.d("Failed to remove pin mapping $throwable")
        }
        return result
    }

    private suspend fun deletePinMapping(pinCode: String) {
        // The backend call runs before the local delete, so if it throws, the local row stays.
        apiClient.fetchLockState(pinCode)
        val op = DatabaseOperation(pinCode, 20)
        performSuspending(
            keypadPinMappingDao.database,
            false,
            true,
            op
        )
    }

    @JvmName("setAcousticSignal")
    suspend fun setAcousticSignal(acousticSignal: KeypadAcousticSignal): Result<Unit> {
        val result = try {
            // The write order is device, then the local table keyed by the device serial, then the
            // backend. A backend failure still returns a failed Result, even though the device and
            // local table already hold the new value.
            batteryStatus.setAcousticSignal(acousticSignal)

            // Save only after successful command
            val serialNumber = batteryStatus.serial
            keypadDao.updateStatus(serialNumber, acousticSignal)

            apiClient.updateKeypadSetting(accessoryId, acousticSignal)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onFailure { throwable ->
            Timber.e(throwable, "Failed to setAcousticSignal")
        }
        return result
    }

    @JvmName("setDisplayLightTime")
    suspend fun setDisplayLightTime(displayLightTime: Int): Result<Unit> {
        val result = try {
            // The device and backend receive the truncated Byte, while updateLevel receives the
            // original Int. For example, 200 reaches the device as -56 but is stored as 200.
            batteryStatus.setDisplayLightTime(displayLightTime.toByte())

            // Save only after successful command
            keypadDao.updateLevel(batteryStatus.serial, displayLightTime)

            apiClient.updateKeypadSetting(accessoryId, displayLightTime = displayLightTime.toByte())
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onFailure { throwable ->
            Timber.e(throwable, "Failed to setDisplayLightTime")
        }
        return result
    }

    @JvmName("setDisplayLanguageAsync")
    suspend fun setLanguage(language: DisplayLanguage): Result<Unit> {
        val result = try {
            // This runs on the connection's dispatcher, the same way as in resetAsync.
            withContext(
                batteryStatus.dispatcher,
                WriteDisplayLanguage(batteryStatus, language)
            )

            // Save only after successful command
            keypadDao.updateLanguage(batteryStatus.serial, language)

            apiClient.updateKeypadSetting(accessoryId, language = language)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onFailure { throwable ->
            Timber.e(throwable, "Failed to setLanguage $throwable")
        }
        return result
    }

    /**
     * Reconciles the device's PIN slots against the local table, which it treats as the source of
     * truth. Pairs are matched only by device id and user id, and the PIN value is never compared,
     * so a changed PIN under the same pair is left alone. Example: the device has (1,2) and (1,3),
     * the table has (1,2) and (1,4), so (1,4) is sent and (1,3) is cleared. Exceptions from the
     * device read or the query reach the caller.
     */
    suspend fun syncKeypadPins() {
        // Only slots reporting pinExists count; empty slots are treated as absent from the device.
        val keypadPins = batteryStatus.readUserPinMappings()
            .filter { it.pinExists }

        val op = AccessoryQuery2(accessoryId, 9)
        // This query uses the read-only flags and runs outside a transaction.
        val dbOps = performSuspending(
            keypadPinMappingDao.database,
            true,
            false,
            op,
        ) as List<KeypadPinMappingEntity>

        val createdPinMappings = mutableListOf<UserPinMappingEntry>()
        val updatedPinMappings = mutableListOf<UserPinMappingEntry>()
        val deletedPinMappings = mutableListOf<Pair<Byte, Byte>>()

        // Create missing pin mappings on keypad
        dbOps.forEach { dbMapping ->
            val keypadMapping = keypadPins.firstOrNull {
                it.deviceId == dbMapping.deviceUserIdOnAccessory && it.userId == dbMapping.userIdOnLock
            }
            if (keypadMapping == null) {
                val mapping = UserPinMappingEntry(dbMapping.deviceUserIdOnAccessory, dbMapping.userIdOnLock, dbMapping.pin)
                // Each send is caught on its own, so a failing slot is logged and the loop
                // continues. Failed entries are not added to createdPinMappings.
                try {
                    batteryStatus.sendUserPin(mapping)
                    createdPinMappings.add(mapping)
                } catch (e: Exception) {
                    Timber.e(e, "Failed to create pin mapping $mapping")
                }
            }
        }

        // Remove dangling pin mappings on keypad
        keypadPins.forEach { keypadMapping ->
            val dbMapping = dbOps.firstOrNull {
                keypadMapping.deviceId == it.deviceUserIdOnAccessory && keypadMapping.userId == it.userIdOnLock
            }
            if (dbMapping == null) {
                try {
                    batteryStatus.clearUserPin(keypadMapping.deviceId, keypadMapping.userId)
                    deletedPinMappings.add((keypadMapping.deviceId to keypadMapping.userId))
                } catch (e: Exception) {
                    Timber.e(e, "Failed to delete pin mapping deviceId=${keypadMapping.deviceId} userId=${keypadMapping.userId}")
                }
            }
        }

        // The summary that follows is logged under the device serial as its tag.
        Timber.tag(batteryStatus.serial)
        Timber.w("Keypad pins synchronization\n" + "Accessory: ${keypadPins.joinToString { mapping -> "${mapping.deviceId}, ${mapping.userId}" }}\n" + "Database: ${dbOps.joinToString { mapping -> "${mapping.deviceUserIdOnAccessory}, ${mapping.userIdOnLock}" }}\n" + "Created: ${createdPinMappings.joinToString { mapping -> "${mapping.deviceId}, ${mapping.userId}" }}\n" + "Updated: ${updatedPinMappings.joinToString { mapping -> "${mapping.deviceId}, ${mapping.userId}" }}\n" + "Deleted: ${deletedPinMappings.joinToString { mapping -> "${mapping.first}, ${mapping.second}" }}")
    }

    @JvmName("updatePinMapping")
    suspend fun updatePinMapping(pinCode: String, pinMappingId: String, deviceUserId: Byte, userIdOnLock: Byte): Result<Unit> {
        val result = try {
            // The stored row is looked up by id. A missing row throws here and becomes a failed
            // Result.
            val pinMapping = keypadPinMappingDao.loadAccessory(pinMappingId) as KeypadPinMappingEntity?
                ?: throw NullPointerException("No such pin mapping with id $pinMappingId")
            // copy keeps the row's id, so pushPinMapping updates both the backend and the local
            // row under the existing id.
            val updatedPinMapping = pinMapping.copy(
                pin = pinCode,
                deviceUserIdOnAccessory = deviceUserId,
                userIdOnLock = userIdOnLock
            )

            // The device write comes first, so the stored row and backend change only after it
            // succeeds.
            batteryStatus.sendUserPin(updatedPinMapping.toUserPinMapping())

            pushPinMapping(updatedPinMapping)

            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onFailure {
            Timber.e(it, "Failed to create user pin mapping $it")
        }
        return result
    }

    private suspend fun pushPinMapping(pinMapping: KeypadPinMappingEntity) {
        // The backend write comes before the local write. A backend failure leaves the device
        // updated but the old row still stored.
        apiClient.sendLockCommand(pinMapping.id, pinMapping.pin, pinMapping.deviceUserIdOnAccessory, pinMapping.userIdOnLock)
        val op = RoomActionDispatcher(5, keypadPinMappingDao, pinMapping)
        performSuspending(
            keypadPinMappingDao.database,
            false,
            true,
            op
        )
    }
}
