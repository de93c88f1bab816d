package app.lock.ui

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Runs once when the lock screen's view model is created: the lock's access users are loaded
 * again through the lock's session (the stored list is observed by StartAccessUpdates). A failure
 * is only logged.
 */
class InitialRefresh(
    val viewModel: LockViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.getLockController().schedule.loadAccessUsers()
        result.exceptionOrNull()?.let { Timber.e(it, "Failed to load access users") }
    }
}
