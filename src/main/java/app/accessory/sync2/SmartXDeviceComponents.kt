/*
 * Bundles the components of one SmartX device into a LockSession, and builds some of its own
 * parts: the SmartXDeviceStore from the DAO, a SoundVolumeStore, and the lock and unlock
 * controller from the dashboard factory. A flag read once from the entity's serial decides both
 * whether the settings repository is registered and whether soundConfiguration exposes it.
 * Construction then registers the components with AccessoryStateHelper, which answers the
 * readiness, name, connection, address and online queries. The nested lock session, remote client
 * and command route are looked up on each read; the LockSession aliases at the end return the same
 * instances as the named properties.
 */
package app.accessory.sync2

import app.alarm.sensitivity.DeviceSyncController
import app.alarmstop.StopAlarmHandler
import app.battery.BatteryAlertViewModel
import app.bordo.BordoComponent
import app.bordo.SmartXBordoComponent
import app.bridge.login.BridgeLoginTask
import app.bridge6.BridgeCommandHandler
import app.connection2.ComponentHost as DeviceComponent
import app.connection.ConnectionSource
import app.connectivity.AccessoryNetworkSession
import app.database.dao.SmartXDeviceDao
import app.di.DeviceDetailsFactory as LockEntityComponentFactory
import app.di.TimeSyncComponentFactory
import app.firmware2.FirmwareUpdateViewModel
import app.location.DeviceLocationUpdater
import app.lock.access.LockAccessUserSync
import app.accessory.sync2.LockSession
import app.event.DeviceLockViewModel as LockEntityComponent
import app.schedule.LockScheduleRepository
import app.logs.LogsComponent
import app.openlock.OpenLockComponent
import app.lock.control2.OpenLockViewModel
import app.operation.OperationDataViewModel
import app.ralsarix.sync2.SmartXSettingsRepository
import app.settings.SoundConfiguration
import app.smartx.SmartXDeviceStore
import app.ralsarix.sync2.LockSync
import app.state2.AccessoryMetadataStore
import app.continuation.FingerprintRepository
import app.sync.UserAndScheduleSync
import app.ui.screens2.AccessoryStateHelper
import app.ui.screens2.LockSessions
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.dto.lock.bordoWithSoundConfiguration
import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.XLockSession
import app.compose.KeylessOpenController
import app.flow2.RemoteLockClient
import app.lock.LockDeviceHandler
import app.lock.control2.LockController
import app.sound.SoundVolumeStore
import app.sync.DeviceSyncViewModel
import app.ui.screens2.RemoteClientResolver
import com.bravenex.xlock.LockCommandService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The internal constructor limits creation to this module. Parameters without val serve
 * construction only: entity feeds the sound flag and the entity component, the DAO builds
 * smartXDeviceStore, the dashboard factory builds accessLog, and deviceLockViewModel and
 * keylessComponent are only registered.
 */
class SmartXDeviceComponents internal constructor(
    entity: DeviceEntity,
    override val lockConnection: LockConnection,
    smartXDeviceDao: SmartXDeviceDao,
    timeSyncComponentFactory: TimeSyncComponentFactory,
    lockEntityComponentFactory: LockEntityComponentFactory,
    private val bordoSource: SmartXBordoComponent,
    override val deviceSyncController: DeviceSyncController,
    deviceLockViewModel: LockEntityComponent,
    override val batteryAlertViewModel: BatteryAlertViewModel,
    override val openLockViewModel: OpenLockViewModel,
    override val firmwareUpdateViewModel: FirmwareUpdateViewModel,
    override val userAndScheduleSync: UserAndScheduleSync,
    override val bridgeScheduleSource: LockScheduleRepository,
    override val lockAccessUserSync: LockAccessUserSync,
    override val bridgeLoginTask: BridgeLoginTask,
    override val deviceLocationUpdater: DeviceLocationUpdater,
    override val accessoryNetworkSession: AccessoryNetworkSession,
    override val logsComponent: LogsComponent,
    override val accessoryMetadataStore: AccessoryMetadataStore,
    override val operationDataViewModel: OperationDataViewModel,
    override val lockSyncSource: LockSync,
    override val stopAlarmHandler: StopAlarmHandler,
    private val smartXSettingsRepository: SmartXSettingsRepository,
    override val fingerprintRepository: FingerprintRepository,
    override val connectionSource: ConnectionSource,
    keylessComponent: LockEntityComponent,
    lockUnlockControlComponentFactory: app.di.DashboardViewModelFactory,
    override val remoteCommands: KeylessOpenController,
) : LockSession {
    // Computed once from the entity's user serial, so later changes to the entity do not add or
    // remove sound settings. With false, smartXSettingsRepository is neither registered in init
    // nor returned by soundConfiguration; with true, it is both.
    val hasBordoSound: Boolean = entity.xlUser.serial.bordoWithSoundConfiguration

    // SupervisorJob stops one failed child coroutine from cancelling the scope or its siblings;
    // connectionFlow returns this same scope.
    override val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // Set before init runs, since Kotlin runs initializers and init blocks in the order written;
    // init adds it first to the list.
    override val lockEntityComponent: LockEntityComponent = lockEntityComponentFactory.create(entity)

    // Built here from the DAO rather than passed in, so each session holds its own store instance,
    // both registered and returned under this name.
    override val smartXDeviceStore: SmartXDeviceStore = SmartXDeviceStore(smartXDeviceDao)

    /** The lock's sound volumes (SmartXSettingsRepository reads and writes them through soundVolumeStore). */
    private val soundVolumes = SoundVolumeStore()

    /** The lock and unlock controller of this session (built as LockDevice builds its own); the padlock has no driveway configuration. */
    override val accessLog: LockController = lockUnlockControlComponentFactory.createDashboard(LanlaVelLockAction() as Function1<Any?, Any?>)

    // Follows every property initializer above, so accessLog, soundVolumes and smartXDeviceStore
    // already hold their objects when added; moved higher, it would read them before they are set.
    init {
        val components = buildList<DeviceComponent> {
            add(lockEntityComponent)
            add(bordoSource)
            add(deviceSyncController)
            add(deviceLockViewModel)
            add(batteryAlertViewModel)
            add(openLockViewModel)
            add(firmwareUpdateViewModel)
            add(userAndScheduleSync)
            add(bridgeScheduleSource)
            add(lockAccessUserSync)
            add(bridgeLoginTask)
            add(deviceLocationUpdater)
            add(accessoryNetworkSession)
            add(logsComponent)
            add(smartXDeviceStore)
            add(soundVolumes)
            add(accessoryMetadataStore)
            add(operationDataViewModel)
            // lockSyncSource is typed LockSync; this cast throws ClassCastException during
            // construction if the passed object is not also a ComponentHost.
            add(lockSyncSource as app.connection2.ComponentHost)
            add(stopAlarmHandler)
            // Sound settings only take part for locks with a sound configuration
            if (hasBordoSound) add(smartXSettingsRepository)
            add(fingerprintRepository)
            add(connectionSource)
            add(keylessComponent)
            add(accessLog)
            add(remoteCommands)
        }
        // Registers this session with the list in the order built; isReady, deviceName,
        // isConnected, address and isOnline later pass this same object back to the helper.
        AccessoryStateHelper.registerComponents(this, components)
    }

    override val isReady: Boolean
        get() = AccessoryStateHelper.isReady(this)

    override val pendingLockSession: LockSession?
        get() = null

    override val deviceName: String
        get() = AccessoryStateHelper.deviceName(this)

    // Uses the same flag as registration, so the repository is exposed exactly when it was
    // registered; it serves as the SoundConfiguration, which its type must be for this to compile.
    override val soundConfiguration: SoundConfiguration?
        get() = if (hasBordoSound) smartXSettingsRepository else null

    override val lockId: LockId
        get() = lockEntityComponent.lockEntity.id

    override val serial: String
        get() = lockConnection.serial

    override val openLockComponent: OpenLockComponent?
        get() = null

    override val isConnected: Boolean
        get() = AccessoryStateHelper.isConnected(this)

    override val bridgeCommandHandler: BridgeCommandHandler?
        get() = null

    // Prefers the session held by whatever LockSession LockSessions.find returns for this object;
    // when that is null, lockConnection, itself an XLockSession, is used.
    override val xLockSession: XLockSession
        get() = lockSession?.session ?: lockConnection

    // Looked up on each read, not stored, so xLockSession can switch between the two sources from
    // one read to the next.
    override val lockSession: LockSession?
        get() = LockSessions.find(this)

    override val bordoComponent: BordoComponent
        get() = bordoSource

    /*
     * The members of LockSession under their interface names, read from the components above.
     * Commands take the bridge while the lock has no direct link (tokenState), else the
     * connection. This session has no bridge client, operation controller, fingerprint handler
     * or notification component of its own: those are null.
     */
    override val batteryStatus: LockConnection get() = lockConnection
    override val keyStore: BridgeLoginTask get() = bridgeLoginTask
    override val connectionFlow: CoroutineScope get() = scope
    override val networkSession: AccessoryNetworkSession get() = accessoryNetworkSession
    override fun getSettings(): FingerprintRepository? = fingerprintRepository
    override val deviceInfo: DeviceSyncController get() = deviceSyncController
    override val pairingInfo: BatteryAlertViewModel get() = batteryAlertViewModel
    override val lockConfig: OpenLockViewModel get() = openLockViewModel
    // Non-null here, since firmwareUpdateViewModel is a required constructor component.
    override val credentials: FirmwareUpdateViewModel get() = firmwareUpdateViewModel
    override val buttonMap: UserAndScheduleSync get() = userAndScheduleSync
    override val alarmState: LockScheduleRepository get() = bridgeScheduleSource
    override val schedule: LockAccessUserSync get() = lockAccessUserSync
    override val tamperState: DeviceLocationUpdater get() = deviceLocationUpdater
    override val eventLog: LogsComponent get() = logsComponent
    override val pinStore: AccessoryMetadataStore get() = accessoryMetadataStore
    override val timerState: OperationDataViewModel get() = operationDataViewModel
    override val firmware: LockSync get() = lockSyncSource
    override val bleSession: StopAlarmHandler get() = stopAlarmHandler
    override val calibration: BridgeCommandHandler? get() = bridgeCommandHandler
    override val motorState: LockEntityComponent get() = lockEntityComponent
    // Resolved afresh on every read; a null result sends sirenState to the direct connection.
    override val tokenState: RemoteLockClient? get() = RemoteClientResolver.resolve(this)
    // The route is chosen per read: a resolved remote client takes the commands, otherwise
    // lockConnection does, and both types are LockCommandService. A caller that keeps the returned
    // object keeps that route after the link changes.
    override val sirenState: LockCommandService get() = tokenState ?: lockConnection
    // The SoundVolumeStore built in this class, the same instance registered in init.
    override val sensorState: SoundVolumeStore? get() = soundVolumes
    override val securityState: RemoteLockClient? get() = null
    override val notifications: DeviceSyncViewModel? get() = null
    override val address: String get() = AccessoryStateHelper.address(this)
    override val isOnline: Boolean get() = AccessoryStateHelper.isOnline(this)
    override val fingerprints: LockDeviceHandler? get() = null
}
