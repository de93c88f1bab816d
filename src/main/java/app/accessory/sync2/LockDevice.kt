/*
 * Assembles one lock as a LockSession from its stored entity, its XLockSession and injected
 * components. Most components are kept as the overriding properties named in the constructor. The
 * entity, fingerprint and dashboard components are built here from the factories and the dao. The
 * init block hands the whole set to observeDeviceConnection once, at construction. Identity and
 * link state are computed on every read: serial and connection come from the session, address and
 * connection flags from AccessoryStateHelper, and the command target from RemoteClientResolver,
 * with the session as fallback.
 */
package app.accessory.sync2

import app.alarm.sensitivity.DeviceSyncController
import app.alarmstop.StopAlarmHandler
import app.battery.BatteryAlertViewModel
import app.bridge.login.BridgeLoginTask
import app.bridge6.BridgeCommandHandler
import app.compose.KeylessOpenController
import app.connectivity.AccessoryNetworkSession
import app.continuation.FingerprintRepository
import app.di.DashboardViewModelFactory
import app.di.DeviceDetailsFactory
import app.di.TimeSyncComponentFactory
import app.event.DeviceLockViewModel
import app.firmware2.FirmwareUpdateViewModel
import app.flow2.RemoteLockClient
import app.location.DeviceLocationUpdater
import app.lock.LockDeviceHandler
import app.lock.access.LockAccessUserSync
import app.lock.control2.OpenLockViewModel
import app.logs.LogsComponent
import app.operation.OperationDataViewModel
import app.schedule.LockScheduleRepository
import app.ralsarix.sync2.LockSync
import app.state2.AccessoryMetadataStore
import app.sync.DeviceSyncViewModel
import app.sync.UserAndScheduleSync
import app.database.dao.LockDeviceRepository as DeviceRepository
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.xlock.XLockSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.ui.screens2.AccessoryStateHelper
import app.ui.screens2.RemoteClientResolver
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.LockCommandService
import app.sound.SoundVolumeStore

/**
 * The class is open, so a subclass may override its members. Constructor parameters without val
 * can be read only while the object is being constructed.
 */
open class LockDevice(
    entity: DeviceEntity,
    val device: XLockSession,
    cfa3100Dao: DeviceRepository,
    timeSyncComponentFactory: TimeSyncComponentFactory,
    lockEntityComponentFactory: DeviceDetailsFactory,
    lockUnlockControlComponentFactory: DashboardViewModelFactory,
    override val remoteCommands: KeylessOpenController,
    override val deviceInfo: DeviceSyncController,
    notifications: DeviceLockViewModel,
    override val pairingInfo: BatteryAlertViewModel,
    override val credentials: FirmwareUpdateViewModel,
    override val buttonMap: UserAndScheduleSync,
    override val alarmState: LockScheduleRepository,
    override val schedule: LockAccessUserSync,
    override val keyStore: BridgeLoginTask,
    override val networkSession: AccessoryNetworkSession,
    override val tamperState: DeviceLocationUpdater,
    override val eventLog: LogsComponent,
    override val pinStore: AccessoryMetadataStore,
    override val firmware: LockSync,
    override val calibration: BridgeCommandHandler,
    override val lockConfig: OpenLockViewModel,
    override val securityState: RemoteLockClient,
    override val timerState: OperationDataViewModel,
    override val bleSession: StopAlarmHandler,
    sensorState: DeviceSyncViewModel,
    notifications2: DeviceLockViewModel
) : LockSession {

    /**
     * The scope uses the IO dispatcher with a SupervisorJob, so a failing child coroutine does not
     * cancel the scope or its other children.
     */
    override val connectionFlow: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    override val motorState = lockEntityComponentFactory.createDevice(entity)
    override val fingerprints = LockDeviceHandler(cfa3100Dao)
    /**
     * The dao, this session and 7 are wrapped in a LockOperationCoroutine, cast unchecked to a
     * one-argument function and passed to the dashboard factory.
     */
    override val accessLog = lockUnlockControlComponentFactory.createDashboard(app.account.ui.LockOperationCoroutine(cfa3100Dao, this, 7) as Function1<Any?, Any?>)

    /**
     * This property holds the sync view model passed as sensorState, not the DeviceLockViewModel
     * passed as notifications.
     */
    override val notifications: DeviceSyncViewModel = sensorState

    /**
     * Runs after every property declared above it and before lockId, the only stored property
     * below. In init, a constructor parameter shadows a property of the same name, so
     * notifications here is the DeviceLockViewModel parameter and sensorState the
     * DeviceSyncViewModel parameter.
     */
    init {
        // firmware is cast to ComponentHost for this list, and the cast throws ClassCastException
        // if the LockSync given does not implement it.
        observeDeviceConnection(
            devices = listOf(
                motorState,
                remoteCommands,
                deviceInfo,
                notifications,
                pairingInfo,
                accessLog,
                credentials,
                buttonMap,
                alarmState,
                schedule,
                keyStore,
                networkSession,
                tamperState,
                eventLog,
                fingerprints,
                pinStore,
                firmware as app.connection2.ComponentHost,
                calibration,
                lockConfig,
                securityState,
                timerState,
                bleSession,
                sensorState,
                notifications2
            )
        )
    }

    /**
     * For this lock type, getSettings always returns null.
     */
    override fun getSettings(): FingerprintRepository? = null

    /*
     * The members of Device2 and LockSession that the constructor does not hand over: the lock's
     * serial and Bluetooth connection come from [device], its id from the entity; commands take the
     * bridge while the lock has no direct link (tokenState), else the connection.
     */
    override val serial: String get() = device.serial
    /**
     * This is a cast of the session, not a copy. It throws ClassCastException when the
     * XLockSession does not implement LockConnection.
     */
    override val batteryStatus: LockConnection get() = device as LockConnection
    override val address: String get() = AccessoryStateHelper.address(this)
    override val isConnected: Boolean get() = AccessoryStateHelper.isConnected(this)
    override val isOnline: Boolean get() = AccessoryStateHelper.isOnline(this)
    /**
     * Stored once from the entity after init has run; the other identity members are getters.
     */
    override val lockId: LockId = entity.id
    override val sensorState: SoundVolumeStore? get() = null
    /**
     * Resolved again on every read, so a later read can give a different client or null.
     */
    override val tokenState: RemoteLockClient? get() = RemoteClientResolver.resolve(this)
    /**
     * Because tokenState is a getter, every read here calls the resolver, and the target may
     * change between two commands.
     */
    override val sirenState: LockCommandService get() = tokenState ?: device
}
