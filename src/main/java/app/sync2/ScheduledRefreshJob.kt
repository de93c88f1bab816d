package app.sync2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Resets the target's state on the main thread after a short delay
 */
class ScheduledRefreshJob(
    private val target: LockStateHandler
) {
    suspend fun run() {
        // The three-second wait stays on the caller's dispatcher. Only resetState is switched to
        // main.
        delay(3000)
        withContext(Dispatchers.Main.immediate) {
            target.resetState()
        }
    }
}
