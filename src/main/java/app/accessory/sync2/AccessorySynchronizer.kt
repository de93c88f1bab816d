/*
 * Keeps one accessory's fingerprint scanner in step across the lock connection, the local DAOs and
 * the backend API, and exposes the accessory's collaborators through the AccessoryLock interface.
 * Most properties are getters over constructor arguments or over the component built from the
 * entity, so they are read fresh on each access. unlockAsync copies scanner data from the backend
 * into the database, and resetAsync pushes the stored level to the device before dropping device
 * fingerprints that the database lacks. writeSecurityLevel writes one level to the device, the
 * database and the backend. The Result-returning methods share one policy: timeouts and other
 * throwables become logged failures, while plain cancellation is rethrown.
 */
package app.accessory.sync2

import app.device2.DeviceSessionWorker as AccessoryDispatcher
import app.device2.EntityObserver as AccessoryEntityComponent
import app.backend.ApiClient
import app.connectivity.AccessoryNetworkSession as ConnectionManager
import app.database.dao.FingerScannerDao
import app.database.dao.raw
import app.database.dao.setFingerScannerLevel
import app.database.dao.upsert
import app.database.dao.FingerprintActionListDao
import app.database.dao.FingerprintDao
import app.di.AccessoryDetailsFactory as AccessoryEntityComponentFactory
import app.firmware.FirmwareUpdater as FirmwareBatteryStore
import app.bridge.login.BridgeLoginTask as AccessoryKeyStore
import timber.log.Timber
import app.mapping.DataMappers
import app.state2.AccessoryMetadataStore as PinStore
import app.settings.AccessorySettingsStore
import app.state.AccessoryStateRepository
import app.ui.screens2.AccessoryStateHelper
import app.ui.screens2.FingerprintSync
import app.ui.screens2.syncFingerprintActions
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.database.partial.FingerScannerBackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.fromBackend
import com.bravenex.xlock.LockConnection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException

/**
 * The entity is used only to create the component below, and every accessory-derived value is read
 * from that component.
 */
class AccessorySynchronizer(
    entity: AccessoryEntity,
    accessoryEntityComponentFactory: AccessoryEntityComponentFactory,
    private val accessoryStore: FirmwareBatteryStore,
    val device: LockConnection,
    private val storage: PinStore,
    private val transport: AccessoryKeyStore,
    connectionManager: ConnectionManager,
    val accessoryState: AccessorySettingsStore,
    private val ioDispatcher: AccessoryDispatcher,
    private val fingerScannerDao: FingerScannerDao,
    private val fingerprintActionListDao: FingerprintActionListDao,
    private val fingerprintDao: FingerprintDao,
    private val stateRepository: AccessoryStateRepository,
    private val apiClient: ApiClient,
    dataMappers: DataMappers,
    private val mainDispatcher: AccessoryDispatcher,
) : AccessoryLock {
    /**
     * SupervisorJob keeps a failing child coroutine from cancelling its siblings or the scope
     * itself.
     */
    override val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * This must stay above the init block, which hands this component to
     * AccessoryStateHelper.observe, because initializers and init run in declaration order.
     */
    private val accessoryComponent: AccessoryEntityComponent = accessoryEntityComponentFactory.createComponent(entity)
    override val keyStore: AccessoryKeyStore get() = transport
    override val pinStore: PinStore get() = storage
    override val connectionManager: ConnectionManager = connectionManager
    override val accessory: AccessoryEntity get() = accessoryComponent.accessory
    /**
     * Computed by AccessoryStateHelper from this object on every read, not cached.
     */
    override val isConnected: Boolean get() = AccessoryStateHelper.isConnected(this)
    override val isOnline: Boolean get() = AccessoryStateHelper.isOnline(this)
    override val label: String get() = accessoryComponent.accessory.name
    override val serial: String get() = device.serial
    override val address: String get() = AccessoryStateHelper.address(this)
    override val capabilities: AccessoryEntityComponent = accessoryComponent
    override val statusFlow: FirmwareBatteryStore = accessoryStore
    override val keyProvider: AccessoryDispatcher = mainDispatcher
    override fun getSettings(): AccessorySettingsStore = accessoryState
    override val batteryStatus: LockConnection = device
    override val accessoryId: AccessoryId get() = accessoryComponent.accessory.id
    /** The members of Device2 under their interface names: the scope above and the network session. */
    override val connectionFlow: CoroutineScope get() = scope
    override val networkSession: ConnectionManager get() = connectionManager

    init {
        // Registers this lock and nine collaborators in the listed order; it runs after the
        // initializers above, so every value it is given is already set.
        AccessoryStateHelper.observe(
            this, listOf(
                accessoryComponent,
                connectionManager,
                transport,
                stateRepository,
                ioDispatcher,
                mainDispatcher,
                storage,
                accessoryStore,
                accessoryState
            )
        )
    }

    /**
     * Synchronize fingerprints between device and database
     */
    suspend fun syncFingerprints() {
        val logger = Timber.Forest
        // The device list drives the comparison, and the list returned by deleteForDevice is only
        // used for matching and logging here.
        val deviceFingerprints = device.awaitSignal()
        val databaseFingerprints = fingerprintDao.deleteForDevice(accessoryId);
        val deviceDeletedFingerprints = mutableListOf<Byte>()
        // Fingerprints on the device but not in the database are deleted from the device
        deviceFingerprints.forEach { deviceFingerprint ->
            val databaseFingerprint = databaseFingerprints.firstOrNull { it.fingerprintIdOnDevice == deviceFingerprint.id }
            // A device id is kept when any database row has the same fingerprintIdOnDevice.
            // Example: device ids 1, 2, 3 and database ids 1, 3 give one setMode(2) call and a
            // deleted list of [2].
            if (databaseFingerprint == null) {
                // Deleting from device
                try {
                    device.setMode(deviceFingerprint.id)
                    deviceDeletedFingerprints.add(deviceFingerprint.id)
                } catch(e: Exception) {
                    logger.e(e, "Failed to delete fingerprint ${deviceFingerprint.id}")
                }
            }
        }

        // Timber's tag applies only to the next log call, which is the summary below.
        logger.tag(device.serial)
        logger.i("Fingerprints synchronization\n" +
            "Accessory: " + deviceFingerprints.joinToString { it.toString() } + "\n" +
            "Database: " + databaseFingerprints.joinToString { it.toString() } + "\n" +
            "Deleted: " + deviceDeletedFingerprints.joinToString { it.toString() }
        )
    }

    @JvmName("writeSecurityLevel")
    suspend fun writeSecurityLevel(level: Byte): Result<Unit> {
        // Timeouts are reported as failures, other cancellations are rethrown
        return try {
            device.setSecurityLevel(level)
            fingerScannerDao.setFingerScannerLevel(serial, level)
            apiClient.setAccessoryLevel(accessoryId, level)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }.onFailure { exception ->
            Timber.e(exception, "Failed to write security level $exception")
        }
    }

    override suspend fun unlockAsync(): Result<Unit> {
        // Timeouts are reported as failures, other cancellations are rethrown
        return try {
            // If the backend reports no htpDevice or no fingerScanner, nothing is written and the
            // call still succeeds.
            val accessoryBackend = apiClient.getDevice(accessoryId)
            accessoryBackend.htpDevice?.fingerScanner?.let { fingerScanner ->
                fingerScannerDao.upsert(FingerScannerBackendPartialUpdate.fromBackend(fingerScanner))

                // Both entity lists are built from the same fingerprint list and written only
                // after the scanner row is upserted.
                val fingerprintsEntity = DataMappers.toFingerprintEntities(
                    accessoryId,
                    fingerScanner.fingerScannerFingerPrintByUsers.map { it.fingerprint },
                )
                val fingerprintActionsEntity = DataMappers.toFingerprintActionEntities(
                    accessoryId,
                    fingerScanner.fingerScannerFingerPrintByUsers.map { it.fingerprint },
                )
                FingerprintSync.syncFingerprints(fingerprintDao, accessoryId, fingerprintsEntity)
                syncFingerprintActions(fingerprintActionListDao, accessoryId, fingerprintActionsEntity)
            }
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }.onFailure { exception ->
            Timber.e(exception, "Failed to syncFromBackend")
        }
    }

    override suspend fun resetAsync(): Result<Unit> {
        // Timeouts are reported as failures, other cancellations are rethrown
        return try {
            // A missing row or a null level skips the device write, and fingerprint sync still
            // runs.
            val securityLevelEntity = fingerScannerDao.raw(accessoryId)
            val securityLevel = securityLevelEntity?.securityLevel
            if(securityLevel != null) {
                device.setSecurityLevel(securityLevel)
            }

            // Errors from awaitSignal or deleteForDevice inside syncFingerprints reach this catch
            // and become a failure, while per-fingerprint errors are already logged and swallowed
            // there.
            syncFingerprints()
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }.onFailure { exception ->
            Timber.e(exception, "Failed to syncToAccessory")
        }
    }

    override suspend fun lockAsync(): Result<Unit> {
        // The repository's Result is returned unchanged, without the catch-and-log policy of the
        // other methods.
        return stateRepository.syncFirmwareAndBattery()
    }
}
