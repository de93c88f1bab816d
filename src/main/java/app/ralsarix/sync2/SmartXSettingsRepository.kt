/*
 * Keeps a lock's alarm, pre-alarm and sound settings aligned across three places: the lock itself
 * (through the SmartX component's sound volume store and lock controller), the local DAO, and the
 * backend client. Every operation runs inside attempt, which turns failures into a logged Result.
 * Ordinary coroutine cancellation is still allowed to propagate. The setters write to the lock
 * first, then the DAO, then the backend, so a failed lock write leaves nothing persisted.
 * updateConfiguration copies backend data into the DAO, syncFromBackend pushes the lock's current
 * values to the backend, and syncToLock writes the DAO values onto the lock.
 */
package app.ralsarix.sync2

import app.database.dao.SmartXDeviceDao
import app.backend.BackendRepository
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.partial.SmartXPartialUpdate
import com.bravenex.ralsarix.core.database.partial.fromBackend
import com.bravenex.ralsarix.core.dto.lock.getBordoWithPreAlarmConfiguration
import com.bravenex.xlockprotocol.dto.SignalPlayMode
import app.lockconfig.ConfigConstants
import app.device2.LockComponentBase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber
import app.accessory.sync2.SmartXDeviceComponents

/**
 * SmartX settings repository.
 * Handles monitoring settings (alarm, pre-alarm delay/volume) and the lock
 * sounds volume, kept in sync between the lock, the local database and the backend.
 *
 * Sound volume ids used on the lock: 3 = pre-alarm volume, 1 = low sound volume.
 * Time period id 2 = pre-alarm delay.
 */
internal class SmartXSettingsRepository(
    private val smartXDao: SmartXDeviceDao,
    private val apiClient: BackendRepository
) : LockComponentBase(1), LockSync {

    /**
     * Casts the inherited component and throws ClassCastException if it is another type; the
     * JvmName gives this getter its own JVM name so it does not clash with the inherited one.
     */
    @get:JvmName("getSmartXComponents") val component: SmartXDeviceComponents
        get() = super.component as SmartXDeviceComponents

    private suspend inline fun attempt(
        errorMessage: String,
        block: suspend () -> Unit
    ): Result<Unit> {
        // The catch order matters: TimeoutCancellationException is a subclass of
        // CancellationException, so catching it first turns a timeout into a failure, while any
        // other cancellation is rethrown unlogged.
        val result = try {
            block()
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Only failures are logged, each with the exception and the given message; the Result is
        // returned either way.
        result.exceptionOrNull()?.let {
            Timber.e(it, errorMessage)
        }
        return result
    }

    /** Sync SmartX settings from the backend to the local database. */
    override suspend fun updateConfiguration(): Result<Unit> =
        attempt("Failed to updateConfiguration") {
            val backendSmartX = apiClient.getDevice(lockId)
            // The backend device is turned into a partial update, so the DAO applies only the
            // fields that conversion carries.
            val partial = SmartXPartialUpdate.fromBackend(backendSmartX)
            smartXDao.applyUpdate(partial)
        }

    /**
     * Enable or disable monitoring: adjusts pre-alarm and low-sound volumes,
     * updates the local entity, and reports to the backend.
     */
    suspend fun toggleAlarm(enabled: Boolean): Result<Unit> {
        // A failure, a timeout included, is logged and handed to the caller.
        return attempt("Failed to toggle alarm") {
            // With no local row, the block returns early and the call reports success without
            // touching the lock.
            val entityBeforeUpdate = smartXDao.loadSmartXDevice(lockId) ?: return@attempt
            // Enabling restores the stored pre-alarm volume, or ConfigConstants.defaultLevel if
            // none is stored, and raises the low sound volume to defaultLimit. Disabling sets both
            // volumes to 0.
            val targetPreAlarm = if (enabled) {
                entityBeforeUpdate.preAlarmVolume ?: ConfigConstants.defaultLevel
            } else 0
            val targetLow = if (enabled) ConfigConstants.defaultLimit else 0
            component.soundVolumeStore
                .setSoundVolume(3, targetPreAlarm, SignalPlayMode.PlayIfPossible)
                .getOrThrow()
            // getOrThrow aborts the block if either lock write fails, so the DAO and the backend
            // are updated only after both volumes are on the lock.
            component.soundVolumeStore
                .setSoundVolume(1, targetLow, SignalPlayMode.DoNotPlay)
                .getOrThrow()
            smartXDao.updateMonitoringEnabled(lockId, enabled)
            apiClient.updateLockSettings(
                lockId = lockId,
                monitoringEnabled = enabled
            )
        }
    }

    /** Set the pre-alarm delay on the lock and persist it locally and to the backend. */
    suspend fun setPreAlarmDelay(delayMs: Int): Result<Unit> =
        attempt("Failed to set pre-alarm delay") {
            // The lock is written before anything is persisted; if setTimePeriod throws, the DAO
            // and the backend keep the old delay.
            component.lockController.setTimePeriod(2, delayMs.toShort())
            smartXDao.updatePreAlarmDelay(lockId, delayMs)
            apiClient.updateLockSettings(
                lockId = lockId,
                soundDelayMs = delayMs
            )
        }

    /** Set the pre-alarm volume and persist it locally and to the backend. */
    suspend fun setPreAlarmVolume(volume: Byte): Result<Unit> =
        attempt("Failed to set pre-alarm volume") {
            component.soundVolumeStore
                .setSoundVolume(3, volume.toInt(), SignalPlayMode.PlayIfPossible)
                .getOrThrow()
            smartXDao.updatePreAlarmVolume(lockId, volume.toInt())
            apiClient.updateLockSettings(
                lockId = lockId,
                alarmVolumeLevel = volume
            )
        }

    /** Set the lock sounds volume and persist it locally and to the backend. */
    suspend fun setLockSoundsVolume(level: Int): Result<Unit> =
        attempt("Failed to set lock sounds volume") {
            // PlayIfPossible lets the lock sound at the new level when it can, unlike the sync
            // paths, which use DoNotPlay.
            component.soundVolumeStore
                .setLockSoundsVolume(level, SignalPlayMode.PlayIfPossible)
                .getOrThrow()
            smartXDao.updateSoundVolume(lockId, level)
            apiClient.updateLockSettings(
                lockId = lockId,
                lockSoundLevel = level.toByte()
            )
        }

    override suspend fun syncFromBackend(): Result<Unit> =
        attempt("Failed to syncFromBackend") {
            val currentVolumes = component.soundVolumeStore.loadSoundVolumes().getOrThrow()
            val preAlarmVolume = currentVolumes.find { it.id == 3.toByte() }?.value
            val lowSoundVolume = currentVolumes.find { it.id == 1.toByte() }?.value
            // The lock sounds volume is the first entry whose id is neither 3 nor 1. For example,
            // with entries of ids 1, 2 and 3, the value of id 2 is used.
            val lockSoundVolume = currentVolumes.find {
                it.id != 3.toByte() && it.id != 1.toByte()
            }?.value
            // The delay is read from the lock only for models where
            // getBordoWithPreAlarmConfiguration(modelName) is true; for other models null is sent.
            val soundDelayMs = if (getBordoWithPreAlarmConfiguration(modelName)) {
                component.lockController.readDrivingSpeed()
                    .find { typeId -> typeId.typeId == 2.toByte() }
                    ?.currentMs
                    ?.toInt()
            } else {
                null
            }
            // Monitoring is inferred from the low sound volume: missing or above 0 means enabled,
            // and 0 means disabled, which mirrors what toggleAlarm writes.
            val monitoringEnabled = lowSoundVolume == null || lowSoundVolume > 0

            apiClient.updateLockSettings(
                lockId = lockId,
                alarmVolumeLevel = preAlarmVolume,
                lockSoundLevel = lockSoundVolume,
                soundDelayMs = soundDelayMs,
                monitoringEnabled = monitoringEnabled
            )
        }

    override suspend fun syncToLock(): Result<Unit> =
        attempt("Failed to syncToLock") {
            // With no local row, this is a no-op that still reports success.
            val settings = smartXDao.loadSmartXDevice(lockId) ?: return@attempt
            component.soundVolumeStore
                .setLockSoundsVolume(
                    settings.soundVolume ?: ConfigConstants.defaultLevel,
                    SignalPlayMode.DoNotPlay
                )
                .getOrThrow()
            if (getBordoWithPreAlarmConfiguration(modelName)) {
                val currentDelay = component.lockController.readDrivingSpeed()
                    .find { typeId -> typeId.typeId == 2.toByte() }
                // If no delay is stored, ConfigConstants.defaultDelayMs is used.
                val targetDelayMs = settings.preAlarmDelayMs ?: ConfigConstants.defaultDelayMs
                // Only write the delay when the lock's value differs
                if (currentDelay == null || currentDelay.currentMs != targetDelayMs.toShort()) {
                    component.lockController.setTimePeriod(2, targetDelayMs.toShort())
                }
            }
            // A null alarmEnabled is treated as enabled.
            if (settings.alarmEnabled == null || settings.alarmEnabled == true) {
                val preAlarmVolume = settings.preAlarmVolume
                // Unlike toggleAlarm, a null stored pre-alarm volume leaves the lock's current
                // value as it is rather than writing a default.
                if (preAlarmVolume != null) {
                    component.soundVolumeStore
                        .setSoundVolume(3, preAlarmVolume, SignalPlayMode.DoNotPlay)
                        .getOrThrow()
                }
                component.soundVolumeStore
                    .setSoundVolume(1, ConfigConstants.defaultLimit, SignalPlayMode.DoNotPlay)
                    .getOrThrow()
            } else {
                // Disabled monitoring mutes both the pre-alarm volume (id 3) and the low sound
                // volume (id 1).
                component.soundVolumeStore
                    .setSoundVolume(3, 0, SignalPlayMode.DoNotPlay)
                    .getOrThrow()
                component.soundVolumeStore
                    .setSoundVolume(1, 0, SignalPlayMode.DoNotPlay)
                    .getOrThrow()
            }
        }
}
