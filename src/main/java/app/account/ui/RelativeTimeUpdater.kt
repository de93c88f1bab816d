/*
 * Keeps a text state current in one of three ways. With `useFixedText`, it writes `fixedText`
 * once. Given an instant, it rewrites the state every second with the relative time formatted into
 * `pattern` until the coroutine is cancelled. With neither, it writes an empty string.
 */
package app.account.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.bravenex.ralsarix.dto.TimeInfo
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.RelativeTimeUpdater(
    useFixedText: Boolean,
    textState: MutableState<String?>,
    fixedText: String?,
    instant: Instant?,
    pattern: String,
    context: Context
){
    if (useFixedText) {
        textState.value = fixedText
    }
    else if (instant != null)
    {
        // The loop ends once `isActive` turns false, and `delay` also throws when the scope is
        // cancelled.
        while (isActive) {
            val betweenNowAndInstant =
                TimeInfo.betweenNowAndInstant(instant)
            val string =
                betweenNowAndInstant.getFormattedString(context)
            textState.value = String.format(pattern, string)

            delay(timeMillis = 1000)
        }
    }
    else textState.value = ""
}
