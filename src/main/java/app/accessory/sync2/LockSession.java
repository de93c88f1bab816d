/*
 * Describes a lock session that is both a Device2 and a ChildDevice, reaching the many
 * collaborators a lock uses, such as view models, sync helpers, command handlers, stores and
 * repositories, each through its own getter, plus its LockId. getXlSession is the one default
 * method; every other member is abstract and left to implementers. getPinStore is declared here
 * and in AccessoryLock with the same return type, so a class that implements both needs just one
 * such method.
 */
package app.accessory.sync2;

import app.alarm.sensitivity.DeviceSyncController;
import app.alarmstop.StopAlarmHandler;
import app.battery.BatteryAlertViewModel;
import app.bridge6.BridgeCommandHandler;
import app.compose.KeylessOpenController;
import app.event.DeviceLockViewModel;
import app.firmware2.FirmwareUpdateViewModel;
import app.flow2.RemoteLockClient;
import app.lock.LockDeviceHandler;
import app.lock.access.LockAccessUserSync;
import app.lock.control2.LockController;
import app.lock.control2.OpenLockViewModel;
import app.location.DeviceLocationUpdater;
import app.logs.LogsComponent;
import app.operation.OperationDataViewModel;
import app.schedule.LockScheduleRepository;
import app.sound.SoundVolumeStore;
import app.ralsarix.sync2.LockSync;
import app.state2.AccessoryMetadataStore;
import app.sync.DeviceSyncViewModel;
import app.sync.UserAndScheduleSync;
import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.xlock.LockCommandService;

public interface LockSession extends Device2, ChildDevice {

    RemoteLockClient getSecurityState();

    BridgeCommandHandler getCalibration();

    DeviceSyncViewModel getNotifications();

    LockController getAccessLog();

    BatteryAlertViewModel getPairingInfo();

    FirmwareUpdateViewModel getCredentials();

    RemoteLockClient getTokenState();

    OperationDataViewModel getTimerState();

    StopAlarmHandler getBleSession();

    SoundVolumeStore getSensorState();

    DeviceLocationUpdater getTamperState();

    DeviceLockViewModel getMotorState();

    LogsComponent getEventLog();

    LockDeviceHandler getFingerprints();

    UserAndScheduleSync getButtonMap();

    LockCommandService getSirenState();

    LockAccessUserSync getSchedule();

    DeviceSyncController getDeviceInfo();

    LockSync getFirmware();

    OpenLockViewModel getLockConfig();

    AccessoryMetadataStore getPinStore();

    LockScheduleRepository getAlarmState();

    LockId getLockId();

    KeylessOpenController getRemoteCommands();

    /**
     * The session's firmware-update controller (firmware.ControllerImpl), as the device settings'
     * update check and the installation read it (xlSession): its firmware component, which the
     * lock controller factories build (AppComponent.setupViewModel); null where the session has none.
     */
    default firmware.ControllerImpl getXlSession() {
        // The pattern instanceof both tests and casts: a null from getFirmwareUpdateViewModel, or
        // an object of any other type, yields null, so callers must check the result. Each call
        // asks getFirmwareUpdateViewModel again; nothing is cached.
        return getFirmwareUpdateViewModel() instanceof firmware.ControllerImpl controller ? controller : null;
    }
}
