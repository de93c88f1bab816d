/*
 * Represents one keypad lock as a session built from injected components, and keeps each user's
 * PIN in step across the lock, the backend and the local PIN mapping table. setPinForUser deletes
 * the mapping when the PIN is blank and otherwise creates or updates it. Each path writes to the
 * lock through sirenState before touching the backend or the table, so a failed lock write leaves
 * both unchanged. Failures come back as a failed Result and are logged, while cancellations that
 * are not timeouts are rethrown. The init block assigns motorState, which lockId reads, so lockId
 * is usable only once construction has finished.
 */
package app.accessory.sync2

import app.coroutine.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import app.coroutine.dispatch.JobContextHolder
import app.alarm.sensitivity.DeviceSyncController
import app.alarmstop.StopAlarmHandler
import app.backend.BackendRepository
import app.battery.BatteryAlertViewModel
import app.bridge.login.BridgeLoginTask
import app.bridge6.BridgeCommandHandler
import app.compose.ConnectionWarmupController
import app.compose.ConnectionWarmupState
import app.connectivity.AccessoryNetworkSession
import app.continuation.FingerprintRepository
import app.database.dao.LanlaVelPinMappingDao
import app.database.dao.LockAccessDao
import app.di.DashboardViewModelFactory
import app.di.DeviceDetailsFactory
import app.di.TimeSyncComponentFactory
import app.event.DeviceLockViewModel
import app.firmware2.FirmwareUpdateViewModel
import app.flow2.RemoteLockClient
import app.lanlavel.sync.LanlaVelSync
import app.lock.LockDeviceHandler
import app.lock.control2.LockController
import app.lock.control2.OpenLockViewModel
import app.lock.access.LockAccessUserSync
import timber.log.Timber
import app.logs.LogsComponent
import app.operation.OperationDataViewModel
import app.schedule.LockScheduleRepository
import app.sound.SoundVolumeStore
import app.ralsarix.sync2.LockSync
import app.state2.AccessoryMetadataStore
import app.sync.DeviceSyncViewModel
import app.sync.UserAndScheduleSync
import app.location.DeviceLocationUpdater
import app.ui.screens2.AccessoryStateHelper
import app.ui.screens2.RemoteClientResolver
import app.ui3.DigitCodecRow
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.LanlaVelPinMappingEntity
import com.bravenex.xlock.LockCommandService
import com.bravenex.xlock.LockConnection
import com.bravenex.xlockprotocol.dto.UserPinMappingEntry
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

class LockPinMappingManager(
    entity: DeviceEntity,
    device: LockConnection,
    lanlaVelDao: LockAccessDao,
    timeSyncComponentFactory: TimeSyncComponentFactory,
    lockEntityComponentFactory: DeviceDetailsFactory,
    lockUnlockControlComponentFactory: DashboardViewModelFactory,
    store: DeviceSyncController,
    deviceLockViewModel: DeviceLockViewModel,
    connection: BatteryAlertViewModel,
    session: FirmwareUpdateViewModel,
    lockSettings: LockScheduleRepository,
    protocol: LockAccessUserSync,
    override val keyStore: BridgeLoginTask,
    override val networkSession: AccessoryNetworkSession,
    dao: DeviceLocationUpdater,
    statusCache: LogsComponent,
    keyManager: AccessoryMetadataStore,
    commandSender: OpenLockViewModel,
    lockControl: LanlaVelSync,
    pinDao: UserAndScheduleSync,
    pinEvents: ConnectionWarmupController,
    bleLink: OperationDataViewModel,
    transport: RemoteLockClient,
    stateHolder: StopAlarmHandler,
    clock: DeviceSyncViewModel,
    val apiClient: BackendRepository,
    val lanlaVelPinMappingDao: LanlaVelPinMappingDao,
    lockViewModel: DeviceLockViewModel
) : LockSession {

    override val batteryStatus: LockConnection = device
    override val schedule: LockAccessUserSync = protocol
    override val alarmState: LockScheduleRepository = lockSettings
    override val eventLog: LogsComponent = statusCache
    /**
     * Computed on every read by passing this session to AccessoryStateHelper, as are address and
     * isConnected.
     */
    override val isOnline: Boolean get() = AccessoryStateHelper.isOnline(this)
    override val timerState: OperationDataViewModel = bleLink
    override fun getSettings(): FingerprintRepository? = null
    override val securityState: RemoteLockClient = transport
    override val notifications: DeviceSyncViewModel = clock
    override val credentials: FirmwareUpdateViewModel = session
    override val deviceInfo: DeviceSyncController = store
    override val pinStore: AccessoryMetadataStore = keyManager
    override val address: String get() = AccessoryStateHelper.address(this)
    override val firmware: LockSync = lockControl
    /** The keypad lock's own sync (codes, light time, acoustic signal), as the key garage codes screen loads it. */
    val lanlaVelState: LanlaVelSync = lockControl
    override val lockConfig: OpenLockViewModel = commandSender
    override val accessLog: LockController
    override val calibration: BridgeCommandHandler? get() = null
    override val bleSession: StopAlarmHandler = stateHolder
    override val fingerprints: LockDeviceHandler
    override val buttonMap: UserAndScheduleSync = pinDao
    override val tamperState: DeviceLocationUpdater = dao
    /**
     * Re-evaluated on each access: commands go through the remote client whenever tokenState
     * resolves to one, and otherwise straight to the direct lock connection.
     */
    override val sirenState: LockCommandService get() = tokenState ?: batteryStatus
    override val connectionFlow: CoroutineScope
    override val motorState: DeviceLockViewModel
    override val sensorState: SoundVolumeStore? get() = null
    /**
     * Resolved again on every read, so sirenState can switch between the remote and direct paths
     * while the session lives.
     */
    override val tokenState: RemoteLockClient? get() = RemoteClientResolver.resolve(this)
    override val pairingInfo: BatteryAlertViewModel = connection
    override val remoteCommands: ConnectionWarmupState = pinEvents
    /**
     * Reads the device through motorState on each access, so it depends on the init block having
     * run.
     */
    override val lockId: LockId get() = motorState.device().id
    override val serial: String get() = batteryStatus.serial
    override val isConnected: Boolean get() = AccessoryStateHelper.isConnected(this)

    @JvmName("createOrUpdatePinMapping")
    suspend fun createOrUpdatePinMapping(userId: Byte, pin: String): Result<Unit> = runCatching {
        val userPinMappingEntry = UserPinMappingEntry(0, userId, pin)
        sirenState.setDoorState(userPinMappingEntry)
        // At most one mapping per lock and user is handled, located by the pair of lockId and
        // userId.
        val mapping = lanlaVelPinMappingDao.findByUserId(lockId, userId)

        // A missing row gets a new backend record and a new row. An existing row keeps its id and
        // is re-saved with a PIN produced by DigitCodecRow from the entry's pin field, not from
        // the pin string itself.
        when (mapping) {
            null -> insertPinMapping(userId, pin)
            else -> saveMapping(
                mapping.copy(
                    pin = DigitCodecRow.bytesToDigits(userPinMappingEntry.pin)
                )
            )
        }
    }.onFailure { e ->
        // Cancellation other than a timeout is passed on to the caller.
        if (e is CancellationException && e !is TimeoutCancellationException) throw e
        Timber.e(e, "Failed to create or update pin mapping for user $userId")
    }

    suspend fun insertPinMapping(userId: Byte, pin: String) {
        // The backend call comes first because its response becomes the entity's first constructor
        // argument, and saveMapping and removeLockPin later address the backend with mapping.id.
        val response = apiClient.fetchLockState(lockId, userId, pin)
        val pinMappingEntity = LanlaVelPinMappingEntity(response, lockId, userId, pin)

        // Insert the new pin mapping into the database.
        lanlaVelPinMappingDao.loadState(pinMappingEntity)
    }

    @JvmName("deletePinMapping")
    suspend fun deletePinMapping(userId: Byte): Result<Unit> = runCatching {
        // The lock is cleared for this user before any backend or table change, so if the lock
        // rejects the command, the mapping stays in place.
        sirenState.setLockOptions(0x00, userId)
        removeLockPin(userId)
    }.onFailure { e ->
        // Cancellation other than a timeout is passed on to the caller.
        if (e is CancellationException && e !is TimeoutCancellationException) throw e
        Timber.e(e, "Failed to delete pin mapping for user $userId")
    }

    suspend fun removeLockPin(userId: Byte) {
        // The backend record is removed only when a local row exists to supply its id. If that
        // call throws, the local delete below is skipped.
        lanlaVelPinMappingDao.findByUserId(lockId, userId)?.let { mapping ->
            apiClient.removeLock(mapping.id)
        }

        // Runs even when no row was found, so deleting a user without a mapping completes without
        // error.
        lanlaVelPinMappingDao.deleteByUserId(lockId, userId)
    }

    @JvmName("setPinForUser")
    suspend fun setPinForUser(userId: Byte, pin: String): Result<Unit> = if (pin.isBlank()) {
        deletePinMapping(userId)
    } else {
        createOrUpdatePinMapping(userId, pin)
    }

    suspend fun saveMapping(mapping: LanlaVelPinMappingEntity) {
        // The backend is updated before the table, so a backend failure leaves the stored row
        // unchanged.
        apiClient.updateSetting(mapping.id, mapping.userId, mapping.pin)
        lanlaVelPinMappingDao.loadState(mapping)
    }

    init {
        // The scope combines JobContextHolder with the launcher's dispatcher and is exposed as
        // connectionFlow.
        connectionFlow = CoroutineLauncher.createScope(JobContextHolder + CoroutineLauncher.dispatcher())
        // Must be assigned before anything reads lockId, since lockId goes through motorState.
        motorState = lockEntityComponentFactory.createDevice(entity)
        fingerprints = LockDeviceHandler(lanlaVelDao)
        accessLog = lockUnlockControlComponentFactory.createDashboard(LanlaVelLockAction() as Function1<Any?, Any?>)
        // Registers this session together with its components, including the ones created just
        // above, so registration has to come after those assignments.
        AccessoryStateHelper.register(this, listOf(
            motorState, store, deviceLockViewModel, connection, accessLog,
            session, lockSettings, protocol, keyStore, networkSession, dao, statusCache,
            keyManager, fingerprints, commandSender, lockControl, pinDao,
            pinEvents, bleLink, transport, stateHolder, clock, lockViewModel
        ))
    }

}
