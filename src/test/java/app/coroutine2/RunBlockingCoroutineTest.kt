/*
 * Checks that RunBlockingCoroutine returns the value of its suspending block when it is called
 * from a coroutine on a dispatcher with only one thread.
 */
package app.coroutine2

import java.util.concurrent.Executors
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test

class RunBlockingCoroutineTest {

    @Test
    fun suspendingBlockOnASingleThreadedDispatcherGivesItsResult() {
        // A daemon thread keeps the executor from holding the test JVM open at exit.
        val single = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }.asCoroutineDispatcher()
        // The suspending block runs inside a coroutine on that single thread.
        val result = GlobalScope.async(single) { RunBlockingCoroutine { delay(10); 42 } }
        // withTimeoutOrNull turns a hang into null, which fails the equality instead of blocking
        // the run.
        assertEquals(42, runBlocking { withTimeoutOrNull(5_000) { result.await() } })
    }
}
