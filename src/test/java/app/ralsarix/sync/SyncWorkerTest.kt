/*
 * Builds a SyncWorker whose second client is answered by an interceptor with a 200 holding the
 * given bytes and a chosen Content-Length. downloadFirmware must return the full body when that
 * length is exact or unknown, and fail with an IOException when fewer bytes arrive than declared.
 */
package app.ralsarix.sync

import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

/** Firmware downloads through the worker's HTTP client; the client answers locally. */
@RunWith(RobolectricTestRunner::class)
class SyncWorkerTest {

    /**
     * The interceptor never calls proceed, so no request leaves the test; contentLength is set
     * apart from the real byte count so mismatches can be staged.
     */
    private fun worker(bytes: ByteArray, declaredLength: Long) = SyncWorker(
        0,
        secondary = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(object : ResponseBody() {
                    override fun contentType(): MediaType? = null
                    override fun contentLength() = declaredLength
                    override fun source(): BufferedSource = Buffer().write(bytes)
                }).build()
        }.build(),
    )

    @Test
    fun downloadFirmwareReturnsTheWholeBody() {
        val bytes = ByteArray(3000) { it.toByte() }
        assertArrayEquals(bytes, runBlocking { worker(bytes, 3000).downloadFirmware("https://firmware.example/lock.bin") })
        // -1 is OkHttp's marker for an unknown length, so the read must not rely on the header.
        assertArrayEquals(bytes, runBlocking { worker(bytes, -1).downloadFirmware("https://firmware.example/lock.bin") })
    }

    @Test
    fun aBodyShorterThanItsContentLengthFails() {
        try {
            runBlocking { worker(ByteArray(1000), 1024).downloadFirmware("https://firmware.example/lock.bin") }
            fail()
        } catch (e: IOException) {
            assertEquals("Content-Length (1024) and stream length (1000) disagree", e.message)
        }
    }
}
