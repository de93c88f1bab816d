package app.compose

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks [computeShouldShowBanner] and, if it holds, continues on the main dispatcher.
 */
internal suspend fun HandsfreeLockViewModel.pendingCheckJob() {
    if (computeShouldShowBanner()) {
        // Main.immediate runs at once, without re-dispatching, if the caller is already on the
        // main thread.
        withContext(Dispatchers.Main.immediate) {
            awaitMuteExpiry()
        }
    }
}
