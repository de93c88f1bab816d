package app.compose

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks [shouldShowRequestOpenNotification] and, if it holds, continues on the main dispatcher.
 */
internal suspend fun KeylessOpenController.pendingCheckJob() {
    if (shouldShowRequestOpenNotification()) {
        // Main.immediate runs at once, without re-dispatching, if the caller is already on the
        // main thread.
        withContext(Dispatchers.Main.immediate) {
            showRequestOpenNotification()
        }
    }
}
