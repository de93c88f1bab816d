/*
 * Checks two backend calls against the test server: paging through a lock's uploaded log, and
 * setting its tracking mode. Each test first calls owner(), which signs in a fresh account and
 * registers a lock. The client's interceptor copies every request body into sent, so the
 * assertions read the request that went out last.
 */
package app.backend

import com.bravenex.ralsarix.core.database.LockId
import app.ui3.bytesToHex
import com.bravenex.xlockprotocol.dto.XLTrackingMode
import com.bravenex.xlockprotocol.dto.XlLog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.util.UUID

/** Lock log pages and the tracking mode, against the backend replacement server (stubs/backend). */
@RunWith(RobolectricTestRunner::class)
class BackendRepositoryLogsTest {
    /**
     * Overwritten by each request, so after a call it holds only that call's body.
     */
    private var sent = ""

    /** A signed-in owner's repository and a lock that the owner added. */
    private fun owner(): Pair<BackendRepository, LockId> = runBlocking {
        val client = TestBackend.client(TestBackend.signIn()) { sent = it }
        val repository = BackendRepository(client, client)
        // A random serial keeps every test's device apart on the shared server, and the returned
        // deviceId becomes the lock id.
        repository to LockId(repository.createAccessRequest("Door", "SN-${UUID.randomUUID()}", byteArrayOf(1), byteArrayOf(2), 1, 7).deviceId)
    }

    @Test
    fun aLogPageHoldsLimitEntriesAfterSkipNewestFirst() {
        val (repository, lock) = owner()
        // The lock's raw log as LogsComponent uploads it: open, unlock, lock, a minute apart, 12 bytes a record.
        val raw = (1..3).joinToString("") { XlLog(1_700_000_000_000L + it * 60_000, 1, 0, it.toByte(), 0, 4, 0).toBytes().bytesToHex() }
        // The upload of the three records answers 3.
        assertEquals(3, runBlocking { repository.getLockRevision(lock, raw) })
        // The records carry 1_700_000_060_000, 1_700_000_120_000 and 1_700_000_180_000 ms. Newest
        // first, skipping one passes over the third record, so the page of one holds the second,
        // at 1_700_000_120 seconds, with the signed-in account's first name.
        val logs = runBlocking { repository.getLogs(lock, 1, 1) }
        assertTrue(sent, sent.contains("\"operationName\":\"downloadDeviceLogsCount\""))
        assertTrue(sent, sent.contains("\"variables\":{\"deviceId\":\"${lock.value}\",\"count\":1,\"skip\":1}"))
        assertEquals(listOf(Triple("Unlocked", "Ann", Instant.ofEpochSecond(1_700_000_120))), logs.map { Triple(it.action, it.userFirstName, it.timestamp) })
    }

    @Test
    fun theTrackingModeGoesOutAsItsNumber() {
        val (repository, lock) = owner()
        // Geofence goes out as the number 3. The device read back afterwards reports 3 too, so the
        // mode is stored and not only echoed.
        assertEquals(true, runBlocking { repository.fetchTrackingStatus(lock, XLTrackingMode.Geofence) })
        assertTrue(sent, sent.contains("\"variables\":{\"deviceId\":\"${lock.value}\",\"trackingMode\":3}"))
        assertEquals(3, runBlocking { repository.getDevice(lock) }.trackingMode)
    }
}
