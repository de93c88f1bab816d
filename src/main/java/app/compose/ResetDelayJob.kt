package app.compose

import kotlinx.coroutines.delay

/**
 * Clears [windowExpiredNotified] after a one-second delay.
 */
internal suspend fun HandsfreeLockViewModel.windowExpiredJob() {
    // If cancelled during this delay, the flag stays set.
    delay(1000L)
    windowExpiredNotified = false
}
