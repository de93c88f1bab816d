/*
 * Writes a ticking time string into a Compose state once a second until the coroutine stops. The
 * current local time is shifted by the gap between the two instants. If either instant is null, a
 * dash is shown instead.
 */
package app.abus.ui2

import androidx.compose.runtime.MutableState
import java.time.Instant
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.RemainingTimeTicker(
    startTime: Instant?,
    endTime: Instant?,
    displayState: MutableState<String>,
) {
    if (startTime == null) {
        displayState.value = "-"
        return
    }
    if (endTime == null) {
        displayState.value = "-"
        return
    }

    // Example: a start of 100 and an end of 40 epoch seconds give +60, so the display runs one
    // minute ahead. A later end gives a negative shift.
    val offsetSeconds = startTime.epochSecond - endTime.epochSecond

    while (isActive) {
        val formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.MEDIUM)
        displayState.value = formatter.format(LocalTime.now().plusSeconds(offsetSeconds))
        // delay suspends cancellably, so cancelling the scope ends the loop.
        delay(1_000)
    }
}
