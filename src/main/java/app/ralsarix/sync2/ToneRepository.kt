/*
 * Reads and writes the lock's signal sound volume through the controller's soundVolumeStore and
 * mirrors it into the local database row for lockId. Both methods use runCatching, so store or
 * database errors come back as a failed Result and are logged. A CancellationException that is not
 * a timeout is rethrown, so coroutine cancellation still works.
 */
package app.ralsarix.sync2

import app.accessory.sync2.EveroxLockDevice
import app.database.dao.EveroxDao
import app.device2.LockComponentBase
import com.bravenex.xlockprotocol.dto.SignalPlayMode
import com.bravenex.xlockprotocol.dto.SoundVolume
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber
import java.util.concurrent.CancellationException

class ToneRepository(
    private val everoxDao: EveroxDao
) : LockComponentBase(1), LockSync {

    override suspend fun syncTones() {
    }

    override suspend fun resetTones() {
    }

    override suspend fun clearTones() {
    }

    suspend fun getSignalTones(): Result<List<SoundVolume>> = runCatching {
        val volume = controller.soundVolumeStore.loadSoundVolumes().getOrThrow()
        // Only the first entry's value is stored. An empty list or a null value skips the database
        // write, but the list is still returned.
        val soundVolume = volume.firstOrNull()?.value
        if (soundVolume != null) {
            everoxDao.updateSoundVolume(soundVolume.toInt(), lockId)
        }
        volume
    }.onFailure { e ->
        // A timeout is reported as a failure; any other cancellation propagates
        if (e is CancellationException && e !is TimeoutCancellationException) throw e
        Timber.e(e, "Failed to getSignalTones)")
    }

    suspend fun setSoundVolume(volume: Int): Result<Unit> = runCatching {
        controller.soundVolumeStore.setLockSoundsVolume(volume, SignalPlayMode.PlayIfPossible).getOrThrow()
        // The database is written only after the store call succeeds, because getOrThrow aborts on
        // failure and the local copy stays unchanged.
        everoxDao.updateSoundVolume(volume, lockId)
    }.onFailure { e ->
        // A timeout is reported as a failure; any other cancellation propagates
        if (e is CancellationException && e !is TimeoutCancellationException) throw e
        Timber.e(e, "Failed to set sound volume")
    }
}
