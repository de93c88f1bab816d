/*
 * Waits 15 seconds, then refreshes the view; cancellation skips the refresh.
 */
package app.ralvorix.button

import kotlinx.coroutines.delay

suspend fun hideAfterDelay(owner: LockPinView) {
    delay(15000)
    owner.refreshState()
}
