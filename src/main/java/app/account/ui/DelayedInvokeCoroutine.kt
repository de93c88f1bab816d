/*
 * Waits 300 ms and then runs onTick, but only when enabled is true and pendingState holds a
 * non-null Float; otherwise it returns at once.
 */
package app.account.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.job

suspend fun CoroutineScope.delayedInvokeCoroutine(enabled: Boolean, onTick: suspend () -> Unit, pendingState: MutableState<*>, onSkipChanged: () -> Unit) {
    if (enabled && (pendingState.value as Float?) != null) {
        // This fires whenever the scope's job ends, even if it is cancelled during the delay and
        // onTick never runs.
        this.coroutineContext.job.invokeOnCompletion { onSkipChanged() }
        delay(300L)
        onTick()
    }
}
