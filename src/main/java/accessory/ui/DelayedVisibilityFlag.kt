/*
 * Waits 1 or 13 seconds, chosen by shortDelay, then makes visibleState true.
 */
package accessory.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedVisibilityFlag(
    private val shortDelay: Boolean,
    private val visibleState: MutableState<Boolean>): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the coroutine during the delay leaves the flag false.
        delay(if (shortDelay) 1000L else 13000L)
        visibleState.value = true
    }
}
