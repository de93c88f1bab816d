package app.lock.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** When [enabled], raises [flag] for two seconds; otherwise clears it right away. */
class DelayedFlagSetter(
    val enabled: Boolean,
    val flag: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When disabled, the flag is cleared at once and nothing is awaited.
        if (!enabled) {
            flag.value = false
        } else {
            flag.value = true
            // When enabled, the flag stays true for 2000 ms before it is cleared.
            delay(2000L)
            flag.value = false
        }
    }
}
