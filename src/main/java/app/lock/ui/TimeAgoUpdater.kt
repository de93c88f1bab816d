/*
 * Keeps a MutableState string set to a localized 'time ago' text measured from a given instant,
 * recomputing it once a second in a coroutine.
 */
package app.lock.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dto.TimeInfo
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Refreshes the 'time ago' text every second until the scope ends, unless stopped. */
private suspend fun CoroutineScope.updateTimeAgo(
    isStopped: Boolean,
    context: Context,
    since: Instant,
    stringBuilder: MutableState<String?>
) {
    // isStopped is a value parameter and cannot change inside the loop, so once started with false
    // only cancellation of the scope ends it.
    while (isActive && !isStopped) {
        val timeAgo = TimeInfo.betweenNowAndInstant(since)
        with(context) {
            stringBuilder.value = getString(
                R.string.time_ago,
                timeAgo.getFormattedString(this)
            )
        }
        delay(1000)
    }
}
