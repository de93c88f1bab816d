/*
 * Runs TimeLabelUpdater for 100 ms and reads the text it wrote into a Compose state. A null
 * timestamp must give the "recently" label, and a time two hours and five minutes ago must give
 * hours and minutes.
 */
package app.lock.ui3

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimeLabelUpdaterTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun label(timestamp: Long?): String {
        val text = mutableStateOf("")
        runBlocking {
            // Cancelling after 100 ms bounds the test whether or not the updater keeps running,
            // and the label must be written within that time.
            val job = launch { TimeLabelUpdater(timestamp, context, text)(this) }
            delay(100)
            job.cancel()
        }
        return text.value
    }

    @Test
    fun labelShowsTheTimeSinceTheLastEventOrRecently() {
        assertEquals("Generic time recently", label(null))
        // (2 × 60 + 5) minutes is 125 minutes, which the label must split into 2 hours and 5
        // minutes.
        val twoHoursAgo = System.currentTimeMillis() - (2 * 60 + 5) * 60_000L
        assertEquals("Last time Time hours 2 Time minutes 5", label(twoHoursAgo))
    }
}
