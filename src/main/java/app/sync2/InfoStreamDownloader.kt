/*
 * Fetches pages of info stream entries from the backend and marks each one as new or not against
 * the stored viewed timestamp. It then writes them into the shared cache. A refresh replaces the
 * cache with the first page; otherwise the next page is appended, using the cache's current size
 * as the offset.
 */
package app.sync2

import com.bravenex.ralsarix.core.dto.InfoStreamDto
import app.backend.BackendRepository
import app.settings.SettingsRepository
import app.device.InfoStreamBackend
import timber.log.Timber
import app.sync2.InfoStreamRepository as InfoStreamCache
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

class InfoStreamDownloader(
    private val apiClient: BackendRepository,
    private val dataStore: SettingsRepository,
    val infoStreamCache: InfoStreamCache
) {
    /** The first page of the info stream, loaded afresh (as the home screen does when it opens). */
    suspend fun loadInfoStream(): Result<Unit> = downloadLatestInfoStream(true)

    @JvmName("downloadLatestInfoStream")
    suspend fun downloadLatestInfoStream(refresh: Boolean): Result<Unit> {
        val result: Result<Unit> = try {
            // Pages hold 20 entries: with 40 cached, a non-refresh call skips 40 and asks for
            // entries 41 to 60.
            val downloadedEntries: List<InfoStreamBackend> = apiClient.fetchLogEntries(
                skip = if (refresh) 0 else infoStreamCache.infoStreams.value.size,
                limit = 20
            )
            val settings = dataStore.fetchSettings()
            val infoStreamViewedTimestamp = settings.infoStreamViewedTimestamp
            val entries = downloadedEntries
                .map {
                    // An entry is new when its timestamp in milliseconds is later than the viewed
                    // timestamp; with none stored the cutoff is 0, so every entry after the epoch
                    // counts as new.
                    InfoStreamDto(
                        id = it.id,
                        timestamp = it.timestamp,
                        type = it.type,
                        title = it.title,
                        content = it.content,
                        isNew = it.timestamp.toEpochMilli() > (infoStreamViewedTimestamp ?: 0L)
                    )
                }
            // A refresh overwrites the flow's value and drops older pages, while paging appends a
            // copy of the entries through addInfoStreams.
            if (refresh) {
                infoStreamCache.infoStreams.value = entries
            } else {
                infoStreamCache.addInfoStreams(ArrayList(entries))
            }
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Result.failure(t)
        }
        result.onFailure {
            Timber.e(it, "Failed to download downloadLatestInfoStream")
        }
        return result
    }
}
