/*
 * Pushes a locally built collection to the server, then stores it locally under the id the server
 * returns. The photo is uploaded first so that both the remote and the local copy refer to its
 * remote URL rather than the local file path. Any failure is logged and returned as a Result.
 */
package app.sync2

import com.bravenex.ralsarix.core.database.entity.CollectionEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber
import app.sync2.CollectionUseCase as CollectionRepository
import java.io.File

class CreateCollectionJob(
    private val entity: CollectionEntity,
    private val collectionSource: CollectionRepository
) {
    suspend operator fun invoke(): Result<Unit> {
        // Timeouts are reported as failures, any other cancellation is propagated
        val result: Result<Unit> = try {
            // A null path and a missing file both leave remotePhotoUrl null, so the collection is
            // saved without a photo.
            val remotePhotoUrl = entity.photoPath?.let { path ->
                File(path).takeIf { file -> file.exists() }?.let { file ->
                    collectionSource.apiClient.uploadPhoto(file)
                }
            }

            val serverId = collectionSource.apiClient.saveCollectionEntity(
                entity.copy(photoPath = remotePhotoUrl)
            )

            collectionSource.collectionDao.insertCollection(
                entity.copy(id = serverId, photoPath = remotePhotoUrl)
            )
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.onFailure { error ->
            Timber.e(error, "Failed to create collection")
        }
    }
}
