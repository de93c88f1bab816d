/*
 * Runs a PeriodicCacheRefresher built on collectionUseCase inside coroutineScope, suspending until
 * it finishes.
 */
package app.account.ui

import app.sync2.PeriodicCacheRefresher
import kotlinx.coroutines.coroutineScope

internal suspend fun DeviceListViewModel.runAccountSync() {
        coroutineScope(
            PeriodicCacheRefresher(
                collectionUseCase
        )
        )
}
