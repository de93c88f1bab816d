/*
 * Clears the app's cached and stored data in one pass, then closes every registered connection,
 * reporting the outcome as a Result and logging a warning on failure. The steps run in the order
 * written, so an exception in one skips all the later steps, such as clearing the current user id.
 */
package app.sync2

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

class ClearDatabaseJob(private val syncContext: SyncContext) {
    suspend operator fun invoke(): Result<Unit> {
        // Timeouts are reported as failures, any other cancellation is propagated
        val result: Result<Unit> = try {
            syncContext.cacheStore.items.clear()
            syncContext.infoStreamCache.fetchInfoStreams()
            syncContext.notificationCache.notificationsByDevice.value = emptyMap()
            syncContext.lockDatabase.state.value = emptyList<Any>()
            syncContext.database.clearAllTables()
            syncContext.settingsRepository.updateSettings { it.copy(currentUserId = null) }
            syncContext.connectionRegistry.closeAll()
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.onFailure { error ->
            Timber.w(error, "Failed to clearDatabaseCloseConnections")
        }
    }
}
