/*
 * Checks that ResultUtils rethrows the stored exception of a failure and ignores successes, plain
 * values and null.
 */
package app.ui3

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultUtilsTest {

    @Test
    fun throwIfFailureRethrowsOnlyFailures() {
        val error = IllegalStateException("lost connection")
        val failure = ResultUtils.failure(error)
        // A failure made directly and one caught by runCatching must both rethrow the very same
        // instance.
        for (value in listOf<Any?>(failure, ResultUtils.runCatching { throw error })) {
            try {
                ResultUtils.throwIfFailure(value)
                fail("no exception for $value")
            } catch (e: IllegalStateException) {
                assertSame(error, e)
            }
        }
        // None of these may throw: a success, a non-Result value and null.
        ResultUtils.throwIfFailure(Result.success(1))
        ResultUtils.throwOnFailure("plain value")
        ResultUtils.throwIfFailure(null)
        assertEquals(error, ResultUtils.runCatching { throw error }.exceptionOrNull())
    }
}
