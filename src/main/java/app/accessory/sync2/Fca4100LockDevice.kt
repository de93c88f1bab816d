package app.accessory.sync2

import app.alarm.sensitivity.DeviceSyncController
import app.alarmstop.StopAlarmHandler
import app.battery.BatteryAlertViewModel
import app.bridge.login.BridgeLoginTask
import app.bridge6.BridgeCommandHandler
import app.compose.KeylessOpenController
import app.connectivity.AccessoryNetworkSession
import app.di.DashboardViewModelFactory
import app.di.DeviceDetailsFactory
import app.di.TimeSyncComponentFactory
import app.event.DeviceLockViewModel
import app.firmware2.FirmwareUpdateViewModel
import app.flow2.RemoteLockClient
import app.location.DeviceLocationUpdater
import app.lock.access.LockAccessUserSync
import app.lock.control2.OpenLockViewModel
import app.logs.LogsComponent
import app.operation.OperationDataViewModel
import app.ralsarix.sync2.Fca4100LockSync
import app.schedule.LockScheduleRepository
import app.state2.AccessoryMetadataStore
import app.sync.DeviceSyncViewModel
import app.sync.UserAndScheduleSync
import app.database.dao.LockDeviceRepository as DeviceRepository
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.xlock.XLockSession
import com.bravenex.xlock.dto.LockStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * ChildDevice for an Fca4100 window drive: the same components as [LockDevice], with the drive's
 * settings sync ([Fca4100LockSync]) as its firmware component. The calibration and settings screens
 * reach the drive through it (LockControllerRegistry.getLockControllerFca4100).
 */
class Fca4100LockDevice(
    entity: DeviceEntity,
    device: XLockSession,
    dao: DeviceRepository,
    timeSyncComponentFactory: TimeSyncComponentFactory,
    lockEntityComponentFactory: DeviceDetailsFactory,
    lockUnlockControlComponentFactory: DashboardViewModelFactory,
    remoteCommands: KeylessOpenController,
    deviceInfo: DeviceSyncController,
    notifications: DeviceLockViewModel,
    pairingInfo: BatteryAlertViewModel,
    credentials: FirmwareUpdateViewModel,
    buttonMap: UserAndScheduleSync,
    alarmState: LockScheduleRepository,
    schedule: LockAccessUserSync,
    keyStore: BridgeLoginTask,
    networkSession: AccessoryNetworkSession,
    tamperState: DeviceLocationUpdater,
    eventLog: LogsComponent,
    pinStore: AccessoryMetadataStore,
    /** The drive's settings sync: driving speed, magnet and tilt, to and from the backend. */
    val response: Fca4100LockSync,
    calibration: BridgeCommandHandler,
    lockConfig: OpenLockViewModel,
    securityState: RemoteLockClient,
    timerState: OperationDataViewModel,
    bleSession: StopAlarmHandler,
    sensorState: DeviceSyncViewModel,
    notifications2: DeviceLockViewModel
) : LockDevice(
    entity, device, dao, timeSyncComponentFactory, lockEntityComponentFactory, lockUnlockControlComponentFactory,
    remoteCommands, deviceInfo, notifications, pairingInfo, credentials, buttonMap, alarmState, schedule, keyStore,
    networkSession, tamperState, eventLog, pinStore, response, calibration, lockConfig, securityState, timerState,
    bleSession, sensorState, notifications2
) {
    /** The drive's status reports; the recalibration waits for the next one (RecalibrateCompletionCoroutine). */
    val extraState: Flow<LockStatus> get() = deviceInfo.statusFlow.filterNotNull()

    /** The drive's status component, whose pending command state the calibration follows (ResumeAwaitJob). */
    val state: DeviceSyncController get() = deviceInfo

    /** The drive's settings are read again from the backend (LockAliasViewModel's periodic sync). */
    suspend fun syncFromBackend(): Result<Unit> = response.syncFromBackend()
}
