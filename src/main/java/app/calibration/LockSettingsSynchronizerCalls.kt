package app.calibration

import app.accessory.sync2.LockDevice
import app.ralsarix.sync2.LockSettingsSynchronizer
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.AutoLockTime
import com.bravenex.xlockprotocol.dto.DoorLatchTorque
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration

// The lock settings screen's (LockSettingsViewModel) names for the settings component of a
// Cfa3100 lock: the LockSettingsSynchronizer that the lock's controller is built with
// (Cfa3100LockControllerFactory hands it in as the lock sync). Each setter writes the lock, then
// the database, then the backend, and reports the outcome as a Result.

/** The lock's settings component. */
internal val LockDevice.userStore: LockSettingsSynchronizer
    get() = firmware as LockSettingsSynchronizer

internal suspend fun LockSettingsSynchronizer.setAutoLockTime(autoLockTime: AutoLockTime): Result<Unit> =
    setAutoLockingTime(autoLockTime)

internal suspend fun LockSettingsSynchronizer.setDoorLatchHoldingTime3(value: Int): Result<Unit> =
    setDoorLatchHoldingTime(value)

internal suspend fun LockSettingsSynchronizer.setDrivewayConfiguration3(value: DrivewayConfiguration): Result<Unit> =
    setDrivewayConfiguration(value)

internal suspend fun LockSettingsSynchronizer.setKeyPanelConfiguration2(enabled: Boolean): Result<Unit> =
    setKeyPanelConfiguration(enabled)

internal suspend fun LockSettingsSynchronizer.setDoorLatchTorque(torque: DoorLatchTorque): Result<Unit> =
    setTorque(torque)

internal suspend fun LockSettingsSynchronizer.addAcousticSignalCodeToQueue(signal: AcousticSignal): Result<Unit> =
    setSignalTones(signal)
