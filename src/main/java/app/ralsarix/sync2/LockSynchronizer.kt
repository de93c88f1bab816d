/*
 * Keeps one lock's settings in step across three places: the lock itself, reached through the base
 * class's controller, the local database through LockDao, and the backend through
 * BackendRepository. Each setter writes the lock first, then the database row, then the backend,
 * and stops at the first step that throws. The three sync methods each move the whole state one
 * way: backend to database, lock to backend (then the backend's reply into the database), or
 * database to lock. Every setter and sync runs inside suspendCatching, so callers get a Result
 * instead of an exception, while ordinary coroutine cancellation still propagates.
 */
package app.ralsarix.sync2

import app.accessory.sync2.LockDeviceAlt
import app.accessory.sync2.Device2 as LockInfo
import app.accessory.sync2.LockSession
import app.backend.BackendRepository
import app.database.dao.LockDao
import app.device2.LockComponentBase
import app.lockconfig.ConfigConstants
import timber.log.Timber
import com.bravenex.ralsarix.core.database.partial.Cfa4100BackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.fromBackend
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.AutoLockTime
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration
import com.bravenex.xlockprotocol.dto.SignalPlayMode
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId

class LockSynchronizer(
    private val cfa4100Dao: LockDao,
    private val apiClient: BackendRepository,
) : LockComponentBase(1), LockSync {
    override fun getComponent(): LockInfo = super.getLockController() as LockDeviceAlt
    override fun getLockController(): LockSession = super.getLockController() as LockDeviceAlt
    /**
     * Each access re-reads the base controller and casts it; if that controller is not a
     * LockDeviceAlt the cast throws ClassCastException, which inside suspendCatching becomes a
     * failed Result.
     */
    private val device: LockDeviceAlt get() = super.getLockController() as LockDeviceAlt

    override suspend fun syncFromBackend() = suspendCatching {
        // A missing htpDevice or doorLock skips the database write, and the call still succeeds
        // with Unit.
        apiClient.getDevice(getLockId()).htpDevice?.doorLock?.let { doorLock ->
            val update = Cfa4100BackendPartialUpdate.fromBackend(doorLock)
            cfa4100Dao.updatePartial(update)
        }
        Unit
    }.onFailure { Timber.e(it, "Failed to syncFromBackend") }

    @JvmName("setAutoLockingTime2")
    suspend fun setAutoLockingTime2(time: AutoLockTime) = suspendCatching {
        // zone offsets and times are counted in 15-minute steps
        val zoneId = ZoneId.systemDefault()
        // The offset reflects the zone rules at the moment of the call; for example, UTC+02:00 is
        // 7200 seconds, giving 8 steps, and UTC-05:30 gives -19800 / 900 = -22.
        val zoneOffset = zoneId.rules.getOffset(Instant.now()).totalSeconds / 900
        // Only the copy sent to the lock carries the offset; the database and backend below
        // receive the caller's time unchanged.
        val autoLockTimeWithTimeZone = time.copy(timeZoneOffset = zoneOffset.toByte())
        device.sirenState.setAutoLockTime(autoLockTimeWithTimeZone)
        cfa4100Dao.setAutoLockTime(getLockId(), time)

        // If this backend call fails, the lock and database already hold the new value; nothing is
        // rolled back, and the failure is only logged and returned.
        apiClient.updateDevice(getLockId(), autoLockTime = time)
        Unit
    }.onFailure { Timber.e(it, "Failed to setAutoLockingTime($time)") }



    @JvmName("setKeyPanelActive")
    suspend fun setKeyPanelActive(active: Boolean) = suspendCatching {
        // Unlike most setters here, this one has no onFailure logging, so failures reach the
        // caller only through the returned Result.
        val configuration = if (active) KeyPanelConfiguration.Active else KeyPanelConfiguration.Inactive
        device.sirenState.setKeyPanelConfiguration(configuration)

        // The single switch is stored as all three button flags; syncToLock reads them back and
        // treats the panel as Active only when all three are true.
        cfa4100Dao.updateLockFlags(getLockId(), active, active, active)

        apiClient.updateDevice(getLockId(), keyPanelConfiguration = configuration)
        Unit
    }


    @JvmName("setDoorLatchHoldingTime2")
    suspend fun setDoorLatchHoldingTime2(count: Int) = suspendCatching {
        device.sirenState.setDoorLatchHoldingTime(count)
        cfa4100Dao.setDoorLatchHoldingTime(getLockId(), count)

        apiClient.updateDevice(getLockId(), doorLatchHoldingTime = count)
        Unit
    }.onFailure { Timber.e(it, "Failed to setDoorLatchHoldingTime($count)") }


    @JvmName("setDrivewayConfiguration2")
    suspend fun setDrivewayConfiguration2(configuration: DrivewayConfiguration) = suspendCatching {
        device.sirenState.setDrivewayConfiguration(configuration)
        cfa4100Dao.setDrivewayConfiguration(getLockId(), configuration)

        apiClient.updateDevice(getLockId(), drivewayConfiguration = configuration)
        Unit
    }.onFailure { Timber.e(it, "Failed to setDrivewayConfiguration($configuration)") }


    @JvmName("setSoundEnabled")
    suspend fun setSoundEnabled(enable: Boolean) = suspendCatching {
        val signalPlayMode = SignalPlayMode.DoNotPlay
        // Writes user schedule 7, the same id syncToBackend looks up to derive soundEnabled, where
        // any value above zero reads back as enabled.
        device.sirenState.setUserSchedule(7, (if (enable) 90 else 0).toByte(),
            signalPlayMode)
        cfa4100Dao.setSoundEnabled(getLockId(), enable)

        apiClient.updateDevice(getLockId(), soundEnabled = enable)
        Unit
    }.onFailure { Timber.e(it, "Failed to setKeyPanelConfiguration($enable)") }


    override suspend fun syncToBackend() = suspendCatching {
        val doorLatchHoldingTime = device.sirenState.readDoorLatchHoldingTime()
        val acousticSignal = device.sirenState.readBatteryLevel() as AcousticSignal
        val drivewayConfig = device.sirenState.readAutoLockTimes() as DrivewayConfiguration
        // A disabled auto-lock time is sent to the backend as null rather than with its stored
        // fields.
        val autoLockTime = (device.sirenState.readLockInfo() as AutoLockTime).takeIf { it.isEnabled() }
        val keyPanelConfig = device.sirenState.readAcousticSignalType() as KeyPanelConfiguration

        val userSound = device.sirenState.readUserSchedules().firstOrNull { it.id.toInt() == 7 }
        // If the lock has no schedule with id 7, sound counts as disabled.
        val soundEnabled = userSound.let { it != null && it.value > 0 }

        // getOrThrow turns a failed LED read into a failure of the whole sync before the backend
        // is called; an empty list only leaves ledBrightness null.
        val led1 = device.timeSyncComponent.getLedBrightnessList().getOrThrow().firstOrNull()
        val ledBrightness = led1?.brightness?.toInt()

        val mutationTimes = device.sirenState.readDrivingSpeed() as List<com.bravenex.xlockprotocol.dto.TimePeriod>
        // If no period has typeId 3, signalVolume stays null and is passed to the backend as null.
        val doorLoggingSeconds = mutationTimes.firstOrNull { it.typeId == 3.toByte() }
        val signalVolume = doorLoggingSeconds?.currentMs?.toInt()

        val doorLock = apiClient.updateDevice(
            getLockId(),
            doorLatchHoldingTime,
            drivewayConfig,
            acousticSignal = acousticSignal,
            autoLockTime = autoLockTime,
            keyPanelConfiguration = keyPanelConfig,
            signalVolume = signalVolume,
            ledBrightness = ledBrightness,
            soundEnabled = soundEnabled,
        )
        // The database is refreshed from the backend's reply, not from the values just read off
        // the lock.
        val update = Cfa4100BackendPartialUpdate.fromBackend(doorLock)
        cfa4100Dao.updatePartial(update)
        Unit
    }.onFailure { Timber.e(it, "Failed to syncToBackend") }


    @JvmName("setLedBrightness3")
    suspend fun setLedBrightness3(count: Int) = suspendCatching {
        // getOrThrow makes a failed LED write stop here, so the database and backend keep their
        // old brightness.
        device.timeSyncComponent.setAllLedBrightness(count.toByte(), 10).getOrThrow()
        cfa4100Dao.setLedBrightness(getLockId(), count)

        apiClient.updateDevice(getLockId(), ledBrightness = count)
        Unit
    }.onFailure { Timber.e(it, "Failed to setLedBrightness($count)") }


    suspend fun setVolumeLevel(volumeLevel: Int) = suspendCatching {
        device.sirenState.sendRawCommand(3, volumeLevel.toShort())
        cfa4100Dao.setSignalVolume(getLockId(), volumeLevel)

        apiClient.updateDevice(getLockId(), signalVolume = volumeLevel)
        Unit
    }


    suspend fun setSignalTones2(signalType: AcousticSignal) = suspendCatching {
        device.sirenState.setAcousticSignal(signalType)
        cfa4100Dao.setAcousticSignal(getLockId(), signalType)

        apiClient.updateDevice(getLockId(), acousticSignal = signalType)
        Unit
    }.onFailure { Timber.e(it, "Failed to setSignalTones($signalType)") }

    /** The acoustic signal as the tone screens set it (setSignalTones2). */
    suspend fun setAcousticSignal(signal: AcousticSignal) = setSignalTones2(signal)


    override suspend fun syncToLock() = suspendCatching {
        // Without a stored row, nothing is written to the lock and the result is still a success.
        val deviceInDb = cfa4100Dao.getDevice(getLockId()) ?: return@suspendCatching

        // each setting is only written when the lock reports a different value
        val doorLatchHoldingTime = deviceInDb.doorLatchHoldingTime ?: ConfigConstants.defaultCount
        if (device.sirenState.readDoorLatchHoldingTime() != doorLatchHoldingTime) {
            device.sirenState.setDoorLatchHoldingTime(doorLatchHoldingTime)
        }

        val signal = deviceInDb.signal ?: ConfigConstants.defaultSignal
        if (device.sirenState.readAcousticSignalType() != signal) {
            device.sirenState.setAcousticSignal(signal)
        }

        val drivewayConfiguration = deviceInDb.drivewayConfiguration ?: ConfigConstants.defaultConfig
        if (device.sirenState.readLockInfo() != drivewayConfiguration) {
            device.sirenState.setDrivewayConfiguration(drivewayConfiguration)
        }

        val autoLockTime = deviceInDb.autoLockTime
        if (autoLockTime != device.sirenState.readAutoLockTimes()) {
            // A stored time is written as is; with none stored, a default window is built and
            // written instead.
            if (autoLockTime != null) device.sirenState.setAutoLockTime(autoLockTime)
            else {
                // times and zone offsets are counted in 15-minute steps
                val startTime = LocalTime.of(8, 0)
                // Example: 08:00 is 28800 seconds, giving 32; 20:00 below is 72000 seconds, giving
                // 80.
                val startTimeBcd = (startTime.toSecondOfDay() / 900).toByte()
                val endTime = LocalTime.of(20, 0)
                val endTimeBcd = (endTime.toSecondOfDay() / 900).toByte()

                val zoneId = ZoneId.systemDefault()
                val zoneOffset = zoneId.rules.getOffset(Instant.now()).totalSeconds / 900

                val defaultAutoTime = AutoLockTime(0, startTimeBcd, endTimeBcd, zoneOffset.toByte())
                device.sirenState.setAutoLockTime(defaultAutoTime)
            }
        }

        // A null flag counts as false, so any unset button flag makes the panel Inactive.
        val buttonLock = deviceInDb.buttonLock == true
        val buttonLockAndGo = deviceInDb.buttonLockAndGo == true
        val buttonUnlock = deviceInDb.buttonUnlock == true
        val config = if (buttonLock && buttonLockAndGo && buttonUnlock) KeyPanelConfiguration.Active else KeyPanelConfiguration.Inactive

        if (device.sirenState.readKeyPanelConfiguration() != config) {
            device.sirenState.setKeyPanelConfiguration(config)
        }
    }.onFailure { Timber.e(it, "Failed to syncToLock") }
}

// Like runCatching, but lets cancellation through; a timeout still ends up as a failure.
private inline fun <T> suspendCatching(block: () -> T): Result<T> =
    try {
        // Because the function is inline, block runs in the caller's suspend context and may call
        // suspend functions.
        Result.success(block())
    } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
        // This catch must come before the CancellationException one: TimeoutCancellationException
        // is a subclass, so swapping the two would rethrow timeouts instead of returning them as
        // failures.
        Result.failure(e)
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        // Rethrowing keeps cancellation of the surrounding coroutine working; wrapping it in a
        // Result would let the cancelled work carry on.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
