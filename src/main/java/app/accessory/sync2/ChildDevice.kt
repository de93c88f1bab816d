package app.accessory.sync2

import app.alarm.sensitivity.DeviceSyncController
import app.alarmstop.StopAlarmHandler
import app.battery.BatteryAlertViewModel
import app.bridge.login.BridgeLoginTask
import app.bridge6.BridgeCommandHandler
import app.compose.KeylessOpenController
import app.connection2.ComponentHost
import app.connectivity.AccessoryNetworkSession
import app.event.DeviceLockViewModel
import app.firmware2.FirmwareUpdateViewModel
import app.flow2.RemoteLockClient
import app.location.DeviceLocationUpdater
import app.lock.LockDeviceHandler
import app.lock.access.LockAccessUserSync
import app.lock.control2.LockController
import app.lock.control2.OpenLockViewModel
import app.logs.LogsComponent
import app.operation.OperationDataViewModel
import app.ralsarix.sync2.LockSync
import app.schedule.LockScheduleRepository
import app.sound.SoundVolumeStore
import app.state2.AccessoryMetadataStore
import app.sync.DeviceSyncViewModel
import app.sync.UserAndScheduleSync
import app.ui.screens2.AccessoryStateHelper
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlock.LockCommandService
import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.XLockSession
import kotlinx.coroutines.CoroutineScope
import app.bordo.BordoComponent
import app.connection.ConnectionSource
import app.continuation.FingerprintRepository
import app.openlock.OpenLockComponent
import app.settings.SoundConfiguration
import app.smartx.SmartXDeviceStore
import app.ui.screens2.LockSessions

/**
 * The getters of Device2 as Kotlin properties, shared by ChildDevice and AccessoryOperations;
 * address, isConnected and isOnline have defaults that implementations reach through super.
 * (Kotlin classes can't implement a Java getter with 'override val'; a Java interface that extends
 * a Kotlin one can.)
 */
interface DeviceProperties {
    val serial: String
    val address: String get() = AccessoryStateHelper.address(this)
    val batteryStatus: LockConnection
    val isConnected: Boolean get() = AccessoryStateHelper.isConnected(this)
    val isOnline: Boolean get() = AccessoryStateHelper.isOnline(this)
    val keyStore: BridgeLoginTask
    val connectionFlow: CoroutineScope
    val networkSession: AccessoryNetworkSession

    /** The scope of the device's coroutines (connectionFlow), as ConnectionRegistry cancels it. */
    val scope: CoroutineScope get() = connectionFlow

    /** Whether no link to the device is attached, so it has to be found and connected first. */
    fun isDisconnected(): Boolean = batteryStatus.isDisconnected()

    /** Logs in to the device with its AES key and secret hash (XLockSession.authenticate). */
    suspend fun authenticate(aesKey: ByteArray, secretHash: ByteArray) = batteryStatus.authenticate(aesKey, secretHash)

    /**
     * Hands this device to each of its components (their getComponent() returns it from then on),
     * then lets each of them start.
     */
    fun observeDeviceConnection(devices: List<ComponentHost>) {
        devices.forEach { it.component = this as Device2 }
        devices.forEach { it.onReady() }
    }
}

/**
 * A lock's session as its Kotlin implementations see it: LockSession (Java) extends this, so
 * LockDevice, LockPinMappingManager and the other lock sessions implement its getters as properties.
 */
interface ChildDevice : DeviceProperties {
    val securityState: RemoteLockClient?
    val calibration: BridgeCommandHandler?
    val notifications: DeviceSyncViewModel?
    val accessLog: LockController
    val pairingInfo: BatteryAlertViewModel
    val credentials: FirmwareUpdateViewModel
    val tokenState: RemoteLockClient?
    val timerState: OperationDataViewModel
    val bleSession: StopAlarmHandler
    val sensorState: SoundVolumeStore?
    /** The lock's sound volumes as SmartXSettingsRepository sets and reads them: sensorState. */
    val soundVolumeStore: SoundVolumeStore get() = sensorState!!
    val tamperState: DeviceLocationUpdater
    val motorState: DeviceLockViewModel
    val eventLog: LogsComponent
    val fingerprints: LockDeviceHandler?
    val buttonMap: UserAndScheduleSync
    val sirenState: LockCommandService
    /**
     * The lock's commands as the components send them (LockSettingsSynchronizer, LanlaVelSync...):
     * the same service as sirenState.
     */
    val commandService: LockCommandService get() = sirenState
    fun commandService(): LockCommandService = sirenState
    val schedule: LockAccessUserSync
    val deviceInfo: DeviceSyncController
    val firmware: LockSync
    val lockConfig: OpenLockViewModel
    val pinStore: AccessoryMetadataStore
    val alarmState: LockScheduleRepository
    val lockId: LockId
    val remoteCommands: KeylessOpenController?

    /*
     * The components under the names their users read (LockScheduleRepository, StopAlarmHandler,
     * LockController, ResetFlowCoroutine...).
     */
    /** The lock's client through its Wi-Fi bridge; null while the lock is reached directly. */
    val remoteClient: RemoteLockClient? get() = tokenState
    fun remoteClient(): RemoteLockClient? = tokenState
    /** What the lock reported about itself (supported features, values read). */
    val metadataStore: AccessoryMetadataStore get() = pinStore
    /** The direct BLE connection to the lock. */
    val connection: LockConnection get() = batteryStatus
    val commands: LockCommandService get() = sirenState
    fun commands(): LockCommandService = sirenState
    /**
     * The lock's own protocol session, its Bluetooth connection: the geofence, tracking and
     * schedule code and the open-lock error path (disconnect) reach the lock through it.
     */
    val session: XLockSession get() = batteryStatus
    fun session(): XLockSession = batteryStatus
    /** The keyless-open component (mute of the open request). */
    fun keylessSettings(): KeylessOpenController? = remoteCommands
    /** The lock's schedules, as the access screens and the crash-report helper name them. */
    val scheduleManager: LockScheduleRepository get() = alarmState
    fun getScheduleRepository(): LockScheduleRepository = alarmState
    fun scheduleRepository(): LockScheduleRepository = alarmState
    /** The lock's battery state as the settings and recalibration screens read it (CheckBatteryEffect). */
    val statusStore: BatteryAlertViewModel get() = pairingInfo

    /*
     * The same components under the names that SmartXDeviceComponents and LockEntityComponents
     * implement them by; those two override these, the other sessions take the defaults.
     */
    val lockConnection: LockConnection get() = batteryStatus
    val deviceSyncController: DeviceSyncController get() = deviceInfo
    val batteryAlertViewModel: BatteryAlertViewModel get() = pairingInfo
    val openLockViewModel: OpenLockViewModel get() = lockConfig
    val firmwareUpdateViewModel: FirmwareUpdateViewModel? get() = credentials
    val userAndScheduleSync: UserAndScheduleSync get() = buttonMap
    val bridgeScheduleSource: LockScheduleRepository get() = alarmState
    val lockAccessUserSync: LockAccessUserSync get() = schedule
    val bridgeLoginTask: BridgeLoginTask get() = keyStore
    val deviceLocationUpdater: DeviceLocationUpdater get() = tamperState
    val accessoryNetworkSession: AccessoryNetworkSession get() = networkSession
    val logsComponent: LogsComponent get() = eventLog
    val accessoryMetadataStore: AccessoryMetadataStore get() = pinStore
    val operationDataViewModel: OperationDataViewModel get() = timerState
    val lockSyncSource: LockSync? get() = firmware
    val stopAlarmHandler: StopAlarmHandler get() = bleSession
    val fingerprintRepository: FingerprintRepository? get() = (this as Device2).settings
    val lockEntityComponent: DeviceLockViewModel get() = motorState
    val bridgeCommandHandler: BridgeCommandHandler? get() = calibration
    val xLockSession: XLockSession get() = session
    /** Whether the session's components can be used (its connection is up). */
    val isReady: Boolean get() = AccessoryStateHelper.isReady(this)
    /** The lock's name as stored for it. */
    val deviceName: String get() = AccessoryStateHelper.deviceName(this)
    /** A session open on top of this one; only the sessions that have one override it. */
    val pendingLockSession: LockSession? get() = null
    val lockSession: LockSession? get() = LockSessions.find(this)
    /** Components that only some lock families have: null unless the session overrides them. */
    val connectionSource: ConnectionSource? get() = null
    val smartXDeviceStore: SmartXDeviceStore? get() = null
    val soundConfiguration: SoundConfiguration? get() = null
    val openLockComponent: OpenLockComponent? get() = null
    val bordoComponent: BordoComponent? get() = null
}
