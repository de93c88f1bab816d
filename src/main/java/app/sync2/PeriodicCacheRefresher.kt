package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The home screen's account sync (DeviceListViewModel.runAccountSync runs it in its own scope from
 * the screen's start until its stop cancels the job): the cached collections are downloaded again
 * at once and then every [REFRESH_INTERVAL_MS] while the screen stays started.
 */
class PeriodicCacheRefresher(private val collectionUseCase: CollectionUseCase) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            collectionUseCase.downloadCollections()
            delay(REFRESH_INTERVAL_MS)
        }
    }

    companion object {
        /** How often the started home screen refreshes the cache (chosen: 5 minutes). */
        const val REFRESH_INTERVAL_MS = 5 * 60 * 1000L
    }
}
