/*
 * Checks that retryWithBackoff repeats a throwing block until it returns or the attempts run out,
 * and then rethrows the last failure.
 */
package app.ui3

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RetryWithBackoffTest {

    @Test
    fun failedCallsAreRetriedUntilOneSucceeds() = runBlocking {
        var calls = 0
        // Calls 1 and 2 throw and call 3 returns, so all three attempts are used; the small delays
        // keep the test fast.
        val result = retryWithBackoff(maxAttempts = 3, initialDelay = 1, maxDelay = 2, factor = 2.0) {
            calls++
            if (calls < 3) throw IllegalStateException("bridge still rebooting")
            "online"
        }
        assertEquals("online", result)
        assertEquals(3, calls)
    }

    @Test
    fun theLastAttemptsExceptionReachesTheCaller() = runBlocking {
        var calls = 0
        try {
            retryWithBackoff(maxAttempts = 2, initialDelay = 1, maxDelay = 1, factor = 2.0) {
                calls++
                throw IllegalStateException("attempt $calls")
            }
            fail("expected the last failure")
        } catch (e: IllegalStateException) {
            // "attempt 2" shows that the rethrown exception is the last one, not the first, and
            // calls stays at 2.
            assertEquals("attempt 2", e.message)
        }
        assertEquals(2, calls)
    }
}
