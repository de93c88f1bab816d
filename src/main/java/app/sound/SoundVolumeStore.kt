/*
 * Caches the lock's sound volumes by sound id and changes them through the lock's protocol client.
 * loadSoundVolumes refreshes the cache. setLockSoundsVolume takes its ids from the cache, loading
 * first if it is empty, and sends each one through setSoundVolume, which skips the send when the
 * cache already holds that level. Each method returns a Result and logs failures, but rethrows
 * cancellation other than a timeout.
 */
package app.sound

import app.device2.LockComponentBase
import timber.log.Timber
import com.bravenex.xlockprotocol.dto.SignalPlayMode
import com.bravenex.xlockprotocol.dto.SoundVolume
import kotlin.collections.firstOrNull
import com.bravenex.xlock.readSoundVolumeList
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

class SoundVolumeStore : LockComponentBase(1) {

    /**
     * The last known level for each sound id, in the order the lock listed them; it stays empty
     * until a load or a set.
     */
    private val volumes = LinkedHashMap<Byte, Byte>()

    suspend fun loadSoundVolumes(): Result<List<SoundVolume>> {
        val result: Result<List<SoundVolume>> = try {
            Result.success(
                connection().client().readSoundVolumeList()
                    .also {
                        // Cleared first so ids the lock no longer reports drop out; if an id
                        // appears twice, the later value wins.
                        volumes.clear()
                        volumes.putAll(it.map { vol -> vol.id to vol.value })
                    }
            )
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.onFailure {
            Timber.e(it, "Failed to getSoundVolumeList")
        }
    }

    suspend fun setLockSoundsVolume(level: Int, signalPlayMode: SignalPlayMode): Result<Unit> {

        val result: Result<Unit> = try {
            // An empty cache triggers a load, which also fills the cache; a failed load throws
            // into the catch below.
            val ids = volumes.keys.takeIf { it.isNotEmpty() }
                ?: loadSoundVolumes().getOrThrow().map { it.id }

            // Sounds 3 and 1 keep their volume
            val soundIds = ids
                .filter {
                    it != 3.toByte()
                            && it != 1.toByte()
                }

            // This is the first remaining id in cache order. For example, ids 1, 2, 3, 4 leave 2
            // and 4, so 2 gets signalPlayMode and 4 gets DoNotPlay. If no ids remain, nothing is
            // sent and the result is success.
            val max = soundIds.firstOrNull()

            // Only the selected sound plays the signal, the others stay silent
            soundIds.forEach { id ->
                val mode = if (max == id) signalPlayMode else SignalPlayMode.DoNotPlay
                // getOrThrow stops at the first failing sound; sounds already sent keep their new
                // level.
                setSoundVolume(id, level, mode)
                    .getOrThrow()
            }
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.onFailure {
            Timber.e(it, "Failed to set lock sounds volume")
        }
    }

    suspend fun setSoundVolume(soundId: Byte, level: Int, signalPlayMode: SignalPlayMode): Result<Unit> {
        val result: Result<Unit> = try {
            val current = volumes[soundId]
            // The level is narrowed to a byte, so 300 becomes 44.
            if (current == null || current != level.toByte()) {
                connection().client().setUserSchedule(soundId, level.toByte(), signalPlayMode)
            }
            // This line is reached only after a sent or skipped update, so a failed send leaves
            // the cache unchanged.
            volumes[soundId] = level.toByte()
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.onFailure {
            Timber.e(it, "Failed to set sound $soundId to volume $level")
        }
    }

    /** The lock's sound volumes, read from the lock when collected (ToneViewModel's volume list); a failed read emits nothing. */
    fun observeSoundVolume(): kotlinx.coroutines.flow.Flow<List<SoundVolume>> = kotlinx.coroutines.flow.flow {
        // Emits at most one list per collection.
        loadSoundVolumes().onSuccess { emit(it) }
    }

    /** The lock this component belongs to (its session), whose protocol client sends the sound commands. */
    private fun connection(): app.accessory.sync2.LockSession = lockController

    /** The lock's protocol session, its Bluetooth connection (ChildDevice.session()). */
    private fun app.accessory.sync2.LockSession.client(): com.bravenex.xlock.XLockSession = session()
}
