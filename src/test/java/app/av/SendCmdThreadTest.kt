/*
 * Drives SendCmdThread with one queued command and reads the outcome from its Timber log lines. A
 * tree planted in the test collects every line and releases a latch once the send is logged.
 * tearDown uproots all trees, so later tests do not log into this list.
 */
package app.av

import app.packet.DevicePacket
import com.jswsoft.global.JSWException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SendCmdThreadTest {
    private val lines = CopyOnWriteArrayList<String>()
    /**
     * Counted down on the first sendIOData line, which lets the test wait for the thread without
     * polling.
     */
    private val logged = CountDownLatch(1)
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            lines.add("$tag $message")
            if (message.startsWith("sendIOData")) logged.countDown()
        }
    }

    @After
    fun tearDown() {
        Timber.uprootAll()
    }

    @Test
    fun queuedCommandIsFramedWrittenAndLogged() {
        Timber.plant(tree)
        val thread = SendCmdThread()
        thread.start()
        // an authentication response (IO type 1) goes out unencrypted behind the 20-byte header
        thread.enqueue(7, ByteArray(32), DevicePacket(2, 16, 1, ByteArray(16)))
        // await returns false if nothing is logged within five seconds, which fails the test.
        assertTrue(logged.await(5, TimeUnit.SECONDS))
        // Clearing running is expected to end the thread's loop; join waits at most two seconds.
        thread.running = false
        thread.join(2000)
        // no camera is reachable here: the write fails and the result is named
        assertEquals(
            "[Jsw]SendCmdThread sendIOData result: -1 (not connected), size:36, commandType:2 AUTH_TYPE_RESP, streamIOType: 1",
            lines.single { it.contains("sendIOData") },
        )
    }

    @Test
    fun negativeSizeIsRefused() {
        // A size of -1 is refused before any write, and the exception is expected to carry error
        // type 4.
        val e = runCatching { SendCmdThread.sendIOData(7, 2, ByteArray(0), -1, 1, null) }.exceptionOrNull()
        assertTrue(e is JSWException)
        assertEquals(4, (e as JSWException).errorType)
    }
}
