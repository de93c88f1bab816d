/*
 * Keeps a lock's settings in step across three places: the device through
 * lockController.commandService, the local row through cfa3100Dao, and the backend through
 * apiClient. The setters run the same three steps in order: device command, local update, then
 * backend shareLock. A later step runs only if the earlier ones returned without throwing. The
 * three sync methods move a whole settings set one way each: backend into the row, device reads up
 * to the backend and back into the row, or the stored row onto the device. Every public method
 * returns Result<Unit> and logs failures with Timber.
 */
package app.ralsarix.sync2

import app.backend.BackendRepository
import com.bravenex.ralsarix.core.database.partial.Cfa3100BackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.fromBackend
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.AutoLockTime
import com.bravenex.xlockprotocol.dto.DoorLatchTorque
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration
import app.lockconfig.ConfigConstants
import app.database.dao.LockRelationsDaoImpl
import app.device2.LockComponentBase
import timber.log.Timber

/**
 * lockId and lockController come from LockComponentBase; every method here reads them and keeps no
 * state of its own.
 */
class LockSettingsSynchronizer(
    private val cfa3100Dao: LockRelationsDaoImpl,
    private val apiClient: BackendRepository
) : LockComponentBase(1), AccessoryOperations {
    /**
     * Every step here reports only success or failure: the value the last call of a block returns
     * (the DoorLock shareLock sends back, the updated row) is not passed on.
     */
    private inline fun <T> runCatchingSuspend(block: () -> T): Result<Unit> =
        app.ralsarix.sync2.runCatchingSuspend { block() }.map { }

    /**
     * Pulls the backend's view of this lock into the local row; if the response has no htpDevice
     * or no doorLock, nothing is written and the result is still a success.
     */
    override suspend fun syncFromBackend(): Result<Unit> =
        runCatchingSuspend {
            apiClient.getDevice(lockId).htpDevice?.doorLock?.let { dto ->
                cfa3100Dao.applyBackendUpdate(Cfa3100BackendPartialUpdate.fromBackend(dto))
            }
        }.onFailure {
            Timber.e(it, "Failed to syncFromBackend")
        }

    /**
     * The setters keep the device first, so the local row and the backend are only changed once
     * the lock itself has accepted the command.
     */
    @JvmName("setAutoLockingTime")
    suspend fun setAutoLockingTime(autoLockTime: AutoLockTime): Result<Unit> =
        runCatchingSuspend {
            // If this throws, neither the row nor the backend sees the new auto-lock time, so all
            // three stay as they were.
            lockController.commandService.setAutoLockTime(autoLockTime)
            cfa3100Dao.updateAutoLockTime(lockId, autoLockTime)
            apiClient.shareLock(lockId, autoLockTime = autoLockTime)
        }.onFailure {
            Timber.e(it, "Failed to setAutoLockingTime($autoLockTime)")
        }

    @JvmName("setDoorLatchHoldingTime")
    suspend fun setDoorLatchHoldingTime(value: Int): Result<Unit> =
        runCatchingSuspend {
            lockController.commandService.readEventLog(value)
            cfa3100Dao.updateDoorLatchHoldingTime(lockId, value)
            apiClient.shareLock(lockId, doorLatchHoldingTime = value)
        }.onFailure {
            Timber.e(it, "Failed to setDoorLatchHoldingTime($value)")
        }

    @JvmName("setDrivewayConfiguration")
    suspend fun setDrivewayConfiguration(value: DrivewayConfiguration): Result<Unit> =
        runCatchingSuspend {
            lockController.commandService.setDrivewayConfiguration(value)
            cfa3100Dao.updateDrivewayConfiguration(lockId, value)
            apiClient.shareLock(lockId, drivewayConfiguration = value)
        }.onFailure {
            Timber.e(it, "Failed to setDrivewayConfiguration($value)")
        }

    @JvmName("setDrivingSpeed")
    suspend fun setDrivingSpeed(value: DrivingSpeed): Result<Unit> =
        runCatchingSuspend {
            lockController.commandService.setDrivingSpeed(value)
            cfa3100Dao.updateDrivingSpeed(lockId, value)
            apiClient.shareLock(lockId, drivingSpeed = value)
        }.onFailure {
            Timber.e(it, "Failed to setDrivingSpeed($value)")
        }

    /**
     * Takes a plain Boolean and maps it to the protocol enum before any step, so all three places
     * get the same KeyPanelConfiguration value.
     */
    @JvmName("setKeyPanelConfiguration")
    suspend fun setKeyPanelConfiguration(value: Boolean): Result<Unit> =
        runCatchingSuspend {
            // true becomes Active and false becomes Inactive; no other value can reach the device.
            val keyPanelConfiguration =
                if (value) KeyPanelConfiguration.Active else KeyPanelConfiguration.Inactive
            lockController.commandService.setKeyPanelConfiguration(keyPanelConfiguration)
            cfa3100Dao.updateKeyPanelConfiguration(lockId, keyPanelConfiguration)
            apiClient.shareLock(lockId, keyPanelConfiguration = keyPanelConfiguration)
        }.onFailure {
            Timber.e(it, "Failed to setKeyPanelConfiguration($value)")
        }

    /**
     * Reads each setting from the device, pushes them all in one shareLock call, then stores the
     * doorLock the backend returns, so the local row mirrors the backend's answer rather than the
     * raw reads.
     */
    override suspend fun syncToBackend(): Result<Unit> =
        runCatchingSuspend {
            val doorLock = apiClient.shareLock(
                lockId = this.lockId,
                doorLatchHoldingTime = lockController.commandService.readDeviceStatus() as Int?,
                doorLatchTorque = lockController.commandService.readLockSettings() as DoorLatchTorque?,
                drivingSpeed = lockController.commandService.readKeyPanelConfiguration() as DrivingSpeed?,
                signal = lockController.commandService.readBatteryLevel() as AcousticSignal?,
                drivewayConfiguration = lockController.commandService.readAutoLockTimes() as DrivewayConfiguration?,
                autoLockTime = (lockController.commandService.readLockInfo() as AutoLockTime)
                    .takeIf(AutoLockTime::isActive),
                keyPanelConfiguration = lockController.commandService.readAcousticSignalType() as KeyPanelConfiguration?,
            )
            // Uses the same partial update as syncFromBackend, so both sync directions write the
            // row through one mapping.
            cfa3100Dao.applyBackendUpdate(Cfa3100BackendPartialUpdate.fromBackend(doorLock))
        }.onFailure { Timber.e(it, "Failed to syncToBackend") }

    @JvmName("setSignalTones")
    suspend fun setSignalTones(value: AcousticSignal): Result<Unit> =
        runCatchingSuspend {
            lockController.commandService.setAcousticSignal(value)
            cfa3100Dao.updateAcousticSignal(lockId, value)
            apiClient.shareLock(lockId, signal = value)
        }.onFailure { Timber.e(it, "Failed to setSignalTones($value)") }

    @JvmName("setTorque")
    suspend fun setTorque(value: DoorLatchTorque): Result<Unit> =
        runCatchingSuspend {
            lockController.commandService.setDoorLatchTorque(value)
            cfa3100Dao.updateDoorLatchTorque(lockId, value)
            apiClient.shareLock(lockId, doorLatchTorque = value)
        }.onFailure { Timber.e(it, "Failed to setTorque($value)") }

    /**
     * Pushes the stored settings onto the device one at a time, comparing each with a fresh device
     * read and sending a command only when they differ, so an unchanged lock gets no writes.
     */
    override suspend fun syncFromDatabase(): Result<Unit> = runCatchingSuspend {
        // If the DAO call returns null there is no stored data; no command is sent and the block
        // still completes as a success.
        cfa3100Dao.deleteLockData(lockId)?.also { data ->
            (data.doorLatchHoldingTime ?: ConfigConstants.DEFAULT_DOOR_LATCH_HOLDING_TIME).let { doorLatchHoldingTime ->
                val current = lockController.commandService.readDeviceStatus()
                // A missing stored value falls back to its ConfigConstants default, so the device
                // is moved to the default rather than left as it is.
                if (current != doorLatchHoldingTime)
                    lockController.commandService.readEventLog(doorLatchHoldingTime)
            }
            (data.doorLatchTorque ?: ConfigConstants.DEFAULT_DOOR_LATCH_TORQUE).let { doorLatchTorque ->
                val current = lockController.commandService.readLockSettings()
                if (current != doorLatchTorque)
                    lockController.commandService.setDoorLatchTorque(doorLatchTorque)
            }
            (data.drivingSpeed ?: ConfigConstants.DEFAULT_DRIVING_SPEED).let { drivingSpeed ->
                val current = lockController.commandService.readKeyPanelConfiguration()
                if (current != drivingSpeed)
                    lockController.commandService.setDrivingSpeed(drivingSpeed)
            }
            (data.signal ?: ConfigConstants.DEFAULT_SIGNAL).let { signal ->
                val current = lockController.commandService.readBatteryLevel()
                if (current != signal)
                    lockController.commandService.setAcousticSignal(signal)
            }
            (data.drivewayConfiguration ?: ConfigConstants.DEFAULT_DRIVEWAY_CONFIGURATION).let { drivewayConfiguration ->
                val current = lockController.commandService.readAutoLockTimes()
                if (current != drivewayConfiguration)
                    lockController.commandService.setDrivewayConfiguration(drivewayConfiguration)
            }

            // Unlike the other settings, auto-lock time has no ConfigConstants fallback; a null
            // stored value is handled by building a default below.
            data.autoLockTime.let { autoLockTime ->
                val current = lockController.commandService.readLockInfo()
                // The comparison runs before the null check, so a null stored value only leads to
                // a write when the device read is not null as well.
                if (autoLockTime != current) {
                    if (autoLockTime != null) {
                        lockController.commandService.setAutoLockTime(autoLockTime)
                    } else {
                        // Nothing stored: write an inactive 08:00-20:00 window in the local zone,
                        // all values counted in 15-minute steps.
                        val startTime = java.time.LocalTime.of(8, 0)
                        val endTime = java.time.LocalTime.of(20, 0)
                        // 08:00 is 28800 seconds, and 28800 / 900 gives 32; for 20:00, 72000 / 900
                        // gives 80. Both fit in a Byte.
                        val seconds: Int = startTime.toSecondOfDay() / 900
                        val startOffset: Byte = seconds.toByte()
                        val secondsEnd: Int = endTime.toSecondOfDay() / 900
                        val endOffset: Byte = secondsEnd.toByte()
                        // The zone offset is taken for the current instant, so it reflects
                        // daylight saving on the day of the sync.
                        val seconds2 =
                            java.time.ZoneId.systemDefault().rules.getOffset(java.time.Instant.now())
                                .totalSeconds
                        // Integer division truncates toward zero: UTC+2 gives 7200 / 900 = 8, and
                        // UTC-5 gives -18000 / 900 = -20.
                        val localTimeOffset: Byte = (seconds2 / 900).toByte()
                        // autoLockActive of 0 marks the window as not active, so the lock gets a
                        // filled-in schedule that does not lock on its own.
                        val defaultUnconfiguredAutoLockTime = AutoLockTime(
                            autoLockActive = 0.toByte(),
                            startOffset = startOffset,
                            endOffset = endOffset,
                            offset15min = localTimeOffset,
                        )
                        lockController.commandService.setAutoLockTime(defaultUnconfiguredAutoLockTime)
                    }
                }
            }
            (data.keyPanelConfiguration ?: ConfigConstants.DEFAULT_KEY_PANEL_CONFIGURATION).let { keyPanelConfiguration ->
                val current = lockController.commandService.readAcousticSignalType()
                // Key panel state is written last, after the auto-lock step, following the same
                // compare-then-write rule as the others.
                if (current != keyPanelConfiguration)
                    lockController.commandService.setKeyPanelConfiguration(keyPanelConfiguration)
            }
        }
    }
}
