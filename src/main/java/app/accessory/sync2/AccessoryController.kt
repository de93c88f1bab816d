/*
 * Manages one accessory's button configurations across three stores: the accessory over the lock
 * connection, the backend, and the local Room database. New and changed configs go to the
 * accessory first, then to the backend, then to the database, so a failure at any step skips the
 * later ones. setButtonConfig reads the stored configs and updates or creates a top and a bottom
 * button for one device user through these paths. unlockAsync copies configs from the backend into
 * the database. The properties mostly pass through the constructor collaborators and the component
 * built from the entity.
 */
package app.accessory.sync2

import app.accessory.sync.AccessorySyncer
import app.bridge.login.BridgeLoginTask
import app.connectivity.AccessoryNetworkSession
import app.continuation.FingerprintRepository
import app.database.dao.AccessoryQuery2
import app.database.dao.ButtonConfigDao
import app.database.dao.DeviceListAction
import app.database.dao.updateButtonConfigs
import app.backend.BackendRepository as DeviceBackend
import app.device2.DeviceSessionWorker
import app.device2.EntityObserver
import app.di.AccessoryDetailsFactory
import app.firmware.FirmwareUpdater
import timber.log.Timber
import app.mapping.DataMappers
import app.state2.AccessoryMetadataStore
import app.abus.ui.ActionLambda
import app.ui.screens2.AccessoryStateHelper
import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.database.entity.ButtonConfigEntity
import com.bravenex.ralsarix.core.database.partial.PartialButtonConfigUpdate
import com.bravenex.xlock.LockConnection
import com.bravenex.xlockprotocol.dto.ButtonAction
import com.bravenex.xlockprotocol.dto.ButtonClickPattern
import com.bravenex.xlockprotocol.dto.ButtonConfigEntry
import com.bravenex.xlockprotocol.dto.ButtonPosition
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.toXLProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

class AccessoryController(
    entity: AccessoryEntity,
    accessoryEntityComponentFactory: AccessoryDetailsFactory,
    private val stateStore: FirmwareUpdater,
    private val connection: LockConnection,
    private val settings: DeviceSessionWorker,
    private val userStore: AccessoryMetadataStore,
    private val eventBus: BridgeLoginTask,
    override val networkSession: AccessoryNetworkSession,
    private val buttonConfigDao: ButtonConfigDao,
    private val commandQueue: AccessorySyncer,
    private val apiClient: DeviceBackend,
    dataMappers: DataMappers
) : AccessoryLock, AccessoryOperations {

    /**
     * Built once per controller; label, accessory and accessoryId call getAccessory on each read,
     * so they reflect what the component returns at that moment.
     */
    val accessoryComponent = accessoryEntityComponentFactory.createAccessory(entity)

    override val capabilities: EntityObserver
        get() = accessoryComponent

    /**
     * isOnline, address and isConnected explicitly use the default implementations from
     * AccessoryOperations.
     */
    override val isOnline: Boolean
        get() = super<AccessoryOperations>.isOnline

    override val connectionFlow: CoroutineScope
        get() = scope


    override val statusFlow: FirmwareUpdater
        get() = stateStore

    override val keyProvider: DeviceSessionWorker
        get() = settings

    override val batteryStatus: LockConnection
        get() = connection

    override val label: String
        get() = accessoryComponent.getAccessory().name

    override val serial: String
        get() = connection.serial

    override val pinStore: AccessoryMetadataStore
        get() = userStore

    override val address: String
        get() = super<AccessoryOperations>.address

    override val keyStore: BridgeLoginTask
        get() = eventBus

    override val isConnected: Boolean
        get() = super<AccessoryOperations>.isConnected

    override val accessory: AccessoryEntity
        get() = accessoryComponent.getAccessory()

    override fun getSettings(): FingerprintRepository? = null

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others; connectionFlow
     * hands out this same scope.
     */
    override val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override val accessoryId: AccessoryId
        get() = accessoryComponent.getAccessory().id


    init {
        // Runs after accessoryComponent and scope are initialised, because Kotlin runs
        // initialisers and init blocks in declaration order, so both are set when this is passed
        // out.
        AccessoryStateHelper.registerComponents(this, listOf(accessoryComponent, networkSession, eventBus, commandQueue, settings, userStore, stateStore))
    }

    suspend fun writeButtonConfig(entry: ButtonConfigEntry) {
        // Sync to accessory
        connection.setButtonConfig(entry)

        saveButtonConfig(entry)
    }

    suspend fun saveButtonConfig(entry: ButtonConfigEntry) {
        // The backend assigns the id, and the database row is built with that id so later updates
        // and syncs can address it.
        val id = apiClient.createButtonConfig(accessoryId, entry)
        val buttonConfigEntity =
            ButtonConfigEntity.Mapper.fromConfigEntry(
                accessoryId,
                id,
                entry
            )

        // Runs the DAO write through Room's performSuspending as a non-read-only transaction.
        performSuspending(buttonConfigDao.database, false, true, ActionLambda(24, buttonConfigDao, buttonConfigEntity))
    }

    /**
     * Syncs the button config to the backend. Operates on database
     */
    suspend fun syncButtonConfigs(entities: ArrayList<ButtonConfigEntity>) {
        try {
            // Any failure, including a timeout, ends the loop and is swallowed, and the database
            // step below still runs for the whole list.
            entities.forEach { apiClient.syncButtonConfig(it.id) }
        } catch(e: Throwable) {
            // Real coroutine cancellation is rethrown so it propagates, while a timeout, a
            // subclass of CancellationException, counts as an ordinary failure.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
        }
        performSuspending(
            buttonConfigDao.database,
            false,
            true,
            DeviceListAction(buttonConfigDao, entities, 0)
        )
    }

    @JvmName("setButtonConfig")
    suspend fun setButtonConfig(
        clickPattern: ButtonClickPattern,
        deviceUserIdOnAccessory: Byte
    ): Result<Unit> {
        return try {
            // All stored configs for this accessory, read in a read-only transaction and cast to
            // entities.
            val existing = performSuspending(buttonConfigDao.database, true, false, AccessoryQuery2(accessoryId, 4)) as List<ButtonConfigEntity>

            // Check which accessory the legacy single button command applied to
            val accessoryProduct = try {
                // The lookup is allowed to fail: the product then becomes null instead of aborting
                // the whole method.
                val device = connection.getUserInfo(deviceUserIdOnAccessory)
                // The device name is the serial, which maps to the product
                Result.success(device.name.toXLProduct())
            } catch(e: Throwable) {
                if (e is CancellationException && e !is TimeoutCancellationException) throw e
                Result.failure(e)
            }.onFailure {
                Timber.e(it, "Failed to retrieve device user on accessory by id, for check of lock product (from name, as name is serial)")
            }.getOrNull()

            // Example: a Cylinder or Everox gets None on the top button, while any other product,
            // including null after a failed lookup, gets Lock.
            val conflictingAction = if (accessoryProduct == XLProduct.Cylinder || accessoryProduct == XLProduct.Everox) ButtonAction.None else ButtonAction.Lock
            // Takes the first row in list order for this user that already has the chosen top
            // action or the requested click pattern.
            val existingTopButton = existing.firstOrNull { it.userId == deviceUserIdOnAccessory && (it.actionRaw == conflictingAction.code || it.clickPatternRaw == clickPattern.code) }
            // With no match, a new entry goes to the accessory, backend and database; otherwise
            // the existing row is rewritten as the top button.
            if (existingTopButton == null) {
                writeButtonConfig(ButtonConfigEntry(
                    deviceUserIdOnAccessory,
                    ButtonPosition.Top,
                    clickPattern,
                    conflictingAction,
                ))
            } else {
                val newEntry = existingTopButton.copy(
                    buttonBitmaskRaw = ButtonPosition.Top.mask,
                    clickPatternRaw = clickPattern.code,
                    actionRaw = conflictingAction.code,
                )
                updateButtonConfig(newEntry)
            }

            // The identity check stops the row already claimed as top from also being claimed as
            // bottom. Example: if a single row matches the click pattern, it becomes top and the
            // bottom search must find another row or create one.
            val existingBottomButton = existing.firstOrNull { it !== existingTopButton && it.userId == deviceUserIdOnAccessory && (it.actionRaw == ButtonAction.Open.code || it.clickPatternRaw == clickPattern.code) }
            if (existingBottomButton == null) {
                writeButtonConfig(ButtonConfigEntry(
                    deviceUserIdOnAccessory,
                    ButtonPosition.Bottom,
                    clickPattern,
                    ButtonAction.Open
                ))
            } else {
                val newEntry = existingBottomButton.copy(
                    buttonBitmaskRaw = ButtonPosition.Bottom.mask,
                    clickPatternRaw = clickPattern.code,
                    actionRaw = ButtonAction.Open.code,
                )
                updateButtonConfig(newEntry)
            }
            // Sync the user's remaining configs, other than the two just written, to the backend
            val allConfigs = performSuspending(buttonConfigDao.database, true, false, AccessoryQuery2(accessoryId, 4)) as List<ButtonConfigEntity>
            val existingConfigs = allConfigs.filter { config ->
                config.userId == deviceUserIdOnAccessory
            }
            // Keeps every config of this user that is not exactly one of the two target
            // combinations. Example: an Open action with the same pattern but the Top mask is
            // kept, because its mask differs.
            val updatedConfigs = existingConfigs.filterTo(ArrayList()) { config ->
                val isButton1Success = config.actionRaw == conflictingAction.code &&
                        config.clickPatternRaw == clickPattern.code &&
                        config.buttonBitmaskRaw == ButtonPosition.Top.mask

                val isButton2Success = config.actionRaw == ButtonAction.Open.code &&
                        config.clickPatternRaw == clickPattern.code &&
                        config.buttonBitmaskRaw == ButtonPosition.Bottom.mask

                !isButton1Success && !isButton2Success
            }

            syncButtonConfigs(updatedConfigs)
            Result.success(Unit)
        } catch(e: Throwable) {
            // Writes made before the failure are not rolled back, so the accessory, backend and
            // database can stay partly updated.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            Timber.e(e, "Failed to setButtonConfig clickPattern " + clickPattern + " deviceUserIdOnAccessory " + deviceUserIdOnAccessory)
            Result.failure(e)
        }
    }

    suspend fun updateButtonConfig(entity: ButtonConfigEntity) {
        // Converts the stored entity back to a protocol entry, so the accessory, backend and
        // database receive the same action, mask and click pattern.
        val button = entity.toButtonConfigEntry()
        connection.setButtonConfig(button)
        pushButtonConfigUpdate(entity)
    }

    suspend fun pushButtonConfigUpdate(entity: ButtonConfigEntity) {
        apiClient.updateButtonConfig(entity.id, entity.actionRaw, entity.buttonBitmaskRaw, entity.clickPatternRaw)
        // The database gets a partial update only after the backend call succeeds, built from the
        // same entity.
        val partialUpdate = PartialButtonConfigUpdate.Mapper.fromEntity(entity)

        performSuspending(buttonConfigDao.database, false, true, ActionLambda(25, buttonConfigDao, partialUpdate))
    }

    override suspend fun resetAsync(): Result<Unit> {
        return runCatching {
            // Nothing is written to the accessory yet
        }.onFailure {
            Timber.e(it, "Failed to syncToAccessory")
        }
    }

    override suspend fun unlockAsync(): Result<Unit> {
        return try {
            val accessory = apiClient.getDevice(accessoryId)
            // If the device has no htpDevice or no remoteControl, allConfigs is null, the database
            // is left untouched, and the call still returns success.
            val allConfigs = accessory.htpDevice?.remoteControl?.let { DataMappers.toButtonConfigEntities(accessoryId, it) }
            if (allConfigs != null) {
                buttonConfigDao.updateButtonConfigs(accessoryId, allConfigs)
            }
            Result.success(Unit)
        } catch(e: Throwable) {
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            Timber.e(e, "Failed to syncFromBackend")
            Result.failure(e)
        }
    }

    /**
     * Delegates directly to the syncer and returns its result unchanged.
     */
    override suspend fun lockAsync() = commandQueue.syncFirmwareAndBattery()
}
