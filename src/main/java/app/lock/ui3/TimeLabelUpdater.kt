/*
 * Keeps a MutableState<String> holding a "last time" label and recomputes it every second while
 * the given coroutine scope is active. A null timestamp gives a fixed "recently" string instead.
 */
package app.lock.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dto.TimeInfo
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Refreshes the label once per second while the scope is active
class TimeLabelUpdater(private val timestamp: Long?, private val context: Context, private val textState: MutableState<String>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val scope = coroutineScope
        // Stops only when the scope is cancelled.
        while (scope.isActive) {
            // The timestamp never changes, so every pass takes the same branch; only the elapsed
            // time moves.
            when (timestamp) {
                null -> {
                    textState.value = context.resources.getString(R.string.generic_time_recently)
                }
                else -> {
                    // The timestamp is read as epoch milliseconds.
                    val ts = Instant.ofEpochMilli(timestamp)
                    val tsInfo = TimeInfo.betweenNowAndInstant(ts)
                    val value = tsInfo.getFormattedString(context)
                    val text = context.getString(R.string._last_time, value)
                    textState.value = text
                }
            }
            // The delay suspends, so cancellation can end the loop here as well as at the isActive
            // check.
            delay(1_000)
        }
    }
}
