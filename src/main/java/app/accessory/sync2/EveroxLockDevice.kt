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
import app.schedule.LockScheduleRepository
import app.ralsarix.sync2.LockSync
import app.state2.AccessoryMetadataStore
import app.sync.DeviceSyncViewModel
import app.sync.UserAndScheduleSync
import app.database.dao.LockDeviceRepository as DeviceRepository
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.xlock.XLockSession

/**
 * ChildDevice for an Everox lock: the components of [LockDevice], over the lock's session
 * ([commandService]). LockControllerRegistry.getLockControllerEverox hands it out; the Everox
 * components reach the lock's own commands (sound volumes, signal tones) through its session.
 */
class EveroxLockDevice(
    entity: DeviceEntity,
    override val commandService: XLockSession,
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
    firmware: LockSync,
    calibration: BridgeCommandHandler,
    lockConfig: OpenLockViewModel,
    securityState: RemoteLockClient,
    timerState: OperationDataViewModel,
    bleSession: StopAlarmHandler,
    sensorState: DeviceSyncViewModel,
    notifications2: DeviceLockViewModel
) : LockDevice(
    entity, commandService, dao, timeSyncComponentFactory, lockEntityComponentFactory,
    lockUnlockControlComponentFactory, remoteCommands, deviceInfo, notifications, pairingInfo, credentials,
    buttonMap, alarmState, schedule, keyStore, networkSession, tamperState, eventLog, pinStore, firmware,
    calibration, lockConfig, securityState, timerState, bleSession, sensorState, notifications2
)
