/*
 * Assembles a lock as a LockSession. It receives its fingerprint handler and a sound volume store
 * from the caller and builds a second LockDeviceHandler, lockComponent, from its own dao. Three
 * constructor parameters are stored under properties of other names. The init block registers the
 * components with observeDeviceConnection, and where names clash it uses the constructor
 * parameters. Serial, connection and address are derived on each read from the XLockSession and
 * the helpers, and userStore exposes firmware under a second name.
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
import app.ralsarix.sync2.LockSynchronizer
import app.sound.SoundVolumeStore
import app.state2.AccessoryMetadataStore
import app.sync.DeviceSyncViewModel
import app.sync.UserAndScheduleSync
import app.database.dao.CfaDeviceRepository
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

/**
 * Final class: only motorState, lockComponent and accessLog are built here, and every other
 * component comes from the caller.
 */
class LockDeviceAlt(
    entity: DeviceEntity,
    val device: XLockSession,
    cfa4100Dao: CfaDeviceRepository,
    timeSyncComponentFactory: TimeSyncComponentFactory,
    lockEntityComponentFactory: DeviceDetailsFactory,
    lockUnlockControlComponentFactory: DashboardViewModelFactory,
    override val remoteCommands: KeylessOpenController,
    override val deviceInfo: DeviceSyncController,
    notifications: DeviceLockViewModel,
    sirenState: BatteryAlertViewModel,
    override val credentials: FirmwareUpdateViewModel,
    override val buttonMap: UserAndScheduleSync,
    override val alarmState: LockScheduleRepository,
    override val schedule: LockAccessUserSync,
    override val keyStore: BridgeLoginTask,
    override val networkSession: AccessoryNetworkSession,
    override val tamperState: DeviceLocationUpdater,
    override val eventLog: LogsComponent,
    override val pinStore: AccessoryMetadataStore,
    override val firmware: LockSynchronizer,
    override val calibration: BridgeCommandHandler,
    override val lockConfig: OpenLockViewModel,
    override val securityState: RemoteLockClient,
    override val timerState: OperationDataViewModel,
    override val bleSession: StopAlarmHandler,
    override val fingerprints: LockDeviceHandler,
    pairingInfo: SoundVolumeStore,
    sensorState: DeviceSyncViewModel,
    notifications2: DeviceLockViewModel
) : LockSession {

    /**
     * Work runs on the IO dispatcher, and under the SupervisorJob each child coroutine fails
     * without cancelling the others.
     */
    override val connectionFlow: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    override val motorState = lockEntityComponentFactory.createDevice(entity)
    /**
     * Built from the dao, separate from the injected fingerprints handler; init registers both.
     */
    val lockComponent = LockDeviceHandler(cfa4100Dao)
    /**
     * The dao, this session and 8 are wrapped in a LockOperationCoroutine, cast unchecked to a
     * one-argument function and passed to the dashboard factory.
     */
    override val accessLog = lockUnlockControlComponentFactory.createDashboard(app.account.ui.LockOperationCoroutine(cfa4100Dao, this, 8) as Function1<Any?, Any?>)

    /**
     * This property holds the DeviceSyncViewModel passed as sensorState, not the
     * DeviceLockViewModel passed as notifications.
     */
    override val notifications: DeviceSyncViewModel = sensorState
    // The constructor hands these three over under each other's names: the battery alert component
    // comes as sirenState, the sound volume component as pairingInfo (ToneViewModel reads it as
    // sensorState), the sync view model as sensorState; commands go out as LockDevice's do.
    override val pairingInfo: BatteryAlertViewModel = sirenState
    /**
     * In this initializer, pairingInfo is the constructor parameter, which shadows the property.
     * The value kept is therefore the non-null SoundVolumeStore, although the declared type allows
     * null.
     */
    override val sensorState: SoundVolumeStore? = pairingInfo
    /**
     * Each read calls the resolver through tokenState and falls back to the XLockSession when it
     * returns null.
     */
    override val sirenState: LockCommandService get() = tokenState ?: device
    /** The lock's settings store (sound, acoustic signal), as the tone and settings screens name it. */
    val userStore: LockSynchronizer get() = firmware

    /**
     * Runs after every property above it, so all are set, while lockId is stored only after this
     * block. Names shared with constructor parameters resolve to the parameters. So sirenState
     * here is the BatteryAlertViewModel, pairingInfo the SoundVolumeStore, sensorState the
     * DeviceSyncViewModel and notifications the DeviceLockViewModel. firmware is cast to
     * ComponentHost, and the cast throws ClassCastException if the LockSynchronizer given does not
     * implement it.
     */
    init {
        observeDeviceConnection(
            devices = listOf(
                lockComponent,
                remoteCommands,
                deviceInfo,
                notifications,
                sirenState,
                accessLog,
                credentials,
                buttonMap,
                alarmState,
                schedule,
                keyStore,
                networkSession,
                tamperState,
                eventLog,
                motorState,
                pinStore,
                firmware as app.connection2.ComponentHost,
                calibration,
                lockConfig,
                securityState,
                timerState,
                bleSession,
                fingerprints,
                pairingInfo,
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
     * serial and Bluetooth connection come from [device], its id from the entity; tokenState is the
     * bridge's client while the lock has no direct link.
     */
    override val serial: String get() = device.serial
    /**
     * This is a cast of the session, not a copy, and it throws ClassCastException if the
     * XLockSession does not implement LockConnection.
     */
    override val batteryStatus: LockConnection get() = device as LockConnection
    override val address: String get() = AccessoryStateHelper.address(this)
    override val isConnected: Boolean get() = AccessoryStateHelper.isConnected(this)
    override val isOnline: Boolean get() = AccessoryStateHelper.isOnline(this)
    /**
     * Stored from the entity after init has run.
     */
    override val lockId: LockId = entity.id
    /**
     * Resolved again on every read, so sirenState follows the resolver's current answer.
     */
    override val tokenState: RemoteLockClient? get() = RemoteClientResolver.resolve(this)
}
