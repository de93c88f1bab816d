/*
 * Bundles the components of one lock into a single LockSession that is also a
 * LockControllerSplice; the components are built elsewhere and passed in. Construction creates an
 * IO coroutine scope and the lock entity component from the factory. It then registers the
 * components with AccessoryStateHelper, which afterwards answers the readiness, name, connection,
 * address and online queries for this object. The other members return a constructor component,
 * are fixed to null or throw; the nested lock session, the remote client and the command route are
 * looked up again on each read rather than stored. The LockSession aliases at the end return the
 * same instances as the named properties.
 */
package app.accessory.sync2

import app.alarm.sensitivity.DeviceSyncController
import app.alarm.sensitivity.DeviceSyncController as LockDeviceSyncController
import app.alarmstop.StopAlarmHandler
import app.battery.BatteryAlertViewModel
import app.bordo.BordoComponent
import app.bordo.LockBordoComponent
import app.bridge.login.BridgeLoginTask
import app.bridge6.BridgeCommandHandler
import app.connection2.ComponentHost as DeviceComponent
import app.connection.ConnectionSource
import app.connectivity.AccessoryNetworkSession
import app.di.DeviceDetailsFactory as LockEntityComponentFactory
import app.doorlock.DoorLockController
import app.doorlock.DoorLockMonitor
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
import app.settings.SoundConfiguration
import app.smartx.SmartXDeviceStore
import app.ralsarix.sync2.LockSync
import app.state2.AccessoryMetadataStore
import app.continuation.FingerprintRepository
import app.sync.UserAndScheduleSync as LockUserAndScheduleSync
import app.sync.UserAndScheduleSync
import app.ui.screens2.AccessoryStateHelper
import app.ui.screens2.LockSessions
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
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
 * Constructor parameters without val are used only during construction: entity feeds the factory,
 * and keylessComponent is only placed in the registration list. Parameters with val are kept for
 * the session's lifetime, most of them overriding LockSession members directly.
 */
class LockEntityComponents(
    entity: DeviceEntity,
    override val lockConnection: LockConnection,
    lockEntityComponentFactory: LockEntityComponentFactory,
    private val bordoSource: LockBordoComponent,
    private val lockDeviceSyncController: LockDeviceSyncController,
    val deviceLockViewModel: LockEntityComponent,
    override val batteryAlertViewModel: BatteryAlertViewModel,
    override val openLockViewModel: OpenLockViewModel,
    private val lockUserAndScheduleSync: LockUserAndScheduleSync,
    override val bridgeScheduleSource: LockScheduleRepository,
    override val lockAccessUserSync: LockAccessUserSync,
    override val bridgeLoginTask: BridgeLoginTask,
    override val deviceLocationUpdater: DeviceLocationUpdater,
    override val accessoryNetworkSession: AccessoryNetworkSession,
    override val logsComponent: LogsComponent,
    override val accessoryMetadataStore: AccessoryMetadataStore,
    override val operationDataViewModel: OperationDataViewModel,
    override val stopAlarmHandler: StopAlarmHandler,
    override val fingerprintRepository: FingerprintRepository,
    val doorLockController: DoorLockController,
    val deviceStore: SmartXDeviceStore,
    val doorLockMonitor: DoorLockMonitor,
    val otherDeviceStore: SmartXDeviceStore,
    keylessComponent: LockEntityComponent,
    /** The lock's geofence sync (the device settings' sync job runs it). */
    val geofenceSync: app.geofence.GeofenceSync,
    /** The lock's tracking mode sync (a Splice's settings component). */
    val trackingSync: app.geofence.SpliceDeviceTrackingSync,
) : LockSession, com.bravenex.ralsarix.device.controller.LockControllerSplice {
    // SupervisorJob stops one failed child coroutine from cancelling the scope or its siblings;
    // connectionFlow returns this same scope.
    override val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // Kotlin runs property initializers and init blocks in the order written, so this is set
    // before the init block below registers it; moved below init, it would still be unset when
    // read there.
    override val lockEntityComponent: LockEntityComponent = lockEntityComponentFactory.create(entity)

    init {
        // Registers this session together with the list below, in the order given; isReady,
        // deviceName, isConnected, address and isOnline later pass this same object back to the
        // helper.
        AccessoryStateHelper.registerComponents(
            this,
            listOf<DeviceComponent>(
                lockEntityComponent, lockDeviceSyncController, deviceLockViewModel, batteryAlertViewModel,
                openLockViewModel, lockUserAndScheduleSync, doorLockController, deviceStore, doorLockMonitor,
                bridgeScheduleSource, lockAccessUserSync, bridgeLoginTask, deviceLocationUpdater,
                accessoryNetworkSession, logsComponent, accessoryMetadataStore, operationDataViewModel,
                stopAlarmHandler, bordoSource, fingerprintRepository, keylessComponent, geofenceSync, trackingSync
            )
        )
    }

    // Not cached: every read asks AccessoryStateHelper again, so two reads can differ.
    override val isReady: Boolean
        get() = AccessoryStateHelper.isReady(this)

    override val connectionSource: ConnectionSource?
        get() = null

    override val pendingLockSession: LockSession?
        get() = null

    override val firmwareUpdateViewModel: FirmwareUpdateViewModel?
        get() = null

    // The private lockDeviceSyncController under its interface name; deviceInfo returns this same
    // object again.
    override val deviceSyncController: DeviceSyncController
        get() = lockDeviceSyncController

    override val deviceName: String
        get() = AccessoryStateHelper.deviceName(this)

    override val soundConfiguration: SoundConfiguration?
        get() = null

    // Read through lockEntityComponent on every access, so it is the id of the entity the factory
    // wrapped at construction.
    override val lockId: LockId
        get() = lockEntityComponent.lockEntity.id

    // Also the serial put into the exception message when accessLog is read.
    override val serial: String
        get() = lockConnection.serial

    override val openLockComponent: OpenLockComponent?
        get() = null

    override val isConnected: Boolean
        get() = AccessoryStateHelper.isConnected(this)

    override val bridgeCommandHandler: BridgeCommandHandler?
        get() = null

    override val smartXDeviceStore: SmartXDeviceStore?
        get() = null

    override val userAndScheduleSync: UserAndScheduleSync
        get() = lockUserAndScheduleSync

    // Prefers the session held by whatever LockSession LockSessions.find returns for this object;
    // when that is null, lockConnection is used, which the return type shows is itself an
    // XLockSession.
    override val xLockSession: XLockSession
        get() = lockSession?.session ?: lockConnection

    override val lockSyncSource: LockSync?
        get() = null

    // Looked up on each read, not stored, so xLockSession can switch between the found session and
    // the direct connection from one read to the next.
    override val lockSession: LockSession?
        get() = LockSessions.find(this)

    override val bordoComponent: BordoComponent
        get() = bordoSource

    /*
     * The members of LockSession under their interface names, read from the components above.
     * Commands take the bridge while the lock has no direct link (tokenState), else the
     * connection. This session has no bridge client, operation controller, fingerprint handler,
     * keyless controller, notification or sound volume component of its own: those are null.
     */
    override val batteryStatus: LockConnection get() = lockConnection
    override val keyStore: BridgeLoginTask get() = bridgeLoginTask
    override val connectionFlow: CoroutineScope get() = scope
    override val networkSession: AccessoryNetworkSession get() = accessoryNetworkSession
    override fun getSettings(): FingerprintRepository? = fingerprintRepository
    // Goes through deviceSyncController, so it is the same lockDeviceSyncController instance.
    override val deviceInfo: DeviceSyncController get() = deviceSyncController
    override val pairingInfo: BatteryAlertViewModel get() = batteryAlertViewModel
    override val lockConfig: OpenLockViewModel get() = openLockViewModel
    override val credentials: FirmwareUpdateViewModel get() = checkNotNull(firmwareUpdateViewModel) { "no firmware update component" }
    // Goes through userAndScheduleSync to the private lockUserAndScheduleSync.
    override val buttonMap: UserAndScheduleSync get() = userAndScheduleSync
    override val alarmState: LockScheduleRepository get() = bridgeScheduleSource
    override val schedule: LockAccessUserSync get() = lockAccessUserSync
    override val tamperState: DeviceLocationUpdater get() = deviceLocationUpdater
    override val eventLog: LogsComponent get() = logsComponent
    override val pinStore: AccessoryMetadataStore get() = accessoryMetadataStore
    override val timerState: OperationDataViewModel get() = operationDataViewModel
    override val firmware: LockSync get() = checkNotNull(lockSyncSource) { "no lock sync component" }
    override val bleSession: StopAlarmHandler get() = stopAlarmHandler
    override val calibration: BridgeCommandHandler? get() = bridgeCommandHandler
    override val motorState: LockEntityComponent get() = lockEntityComponent
    // Resolved afresh on every read; a null result is what sends sirenState to the direct
    // connection.
    override val tokenState: RemoteLockClient? get() = RemoteClientResolver.resolve(this)
    // The route is chosen per read: with a remote client resolved, commands go through it,
    // otherwise through lockConnection, and this compiles only because both types are
    // LockCommandService. A caller that keeps the returned object keeps that route even if the
    // link changes later.
    override val sirenState: LockCommandService get() = tokenState ?: lockConnection
    override val sensorState: SoundVolumeStore? get() = null
    override val securityState: RemoteLockClient? get() = null
    override val notifications: DeviceSyncViewModel? get() = null
    /** This session is built without a lock and unlock controller (LockDevice builds one from its factory). */
    override val accessLog: LockController get() = throw UnsupportedOperationException("No lock controller for $serial")
    // Like isOnline below, computed by AccessoryStateHelper from this object on every read.
    override val address: String get() = AccessoryStateHelper.address(this)
    override val isOnline: Boolean get() = AccessoryStateHelper.isOnline(this)
    override val fingerprints: LockDeviceHandler? get() = null
    override val remoteCommands: KeylessOpenController? get() = null
    /** The Splice's geofence sync and tracking mode sync, as the geofence screen reads them, and its reboot. */
    override val lockRecord: Any get() = geofenceSync
    override val lockSettings: Any get() = trackingSync
    override suspend fun softwareReset() = session().reboot()
}
