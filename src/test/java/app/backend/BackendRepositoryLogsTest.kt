package app.backend

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.XLTrackingMode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/** Lock log pages and the tracking mode, against the backend replacement server (stubs/backend). */
@RunWith(RobolectricTestRunner::class)
class BackendRepositoryLogsTest {
    private var sent = ""

    /** A signed-in owner's repository and a lock that the owner added. */
    private fun owner(): Pair<BackendRepository, LockId> = runBlocking {
        val client = TestBackend.client(TestBackend.signIn()) { sent = it }
        val repository = BackendRepository(client, client)
        repository to LockId(repository.createAccessRequest("Door", "SN-${UUID.randomUUID()}", byteArrayOf(1), byteArrayOf(2), 1, 7).deviceId)
    }

    @Test
    fun aLogPageHoldsLimitEntriesAfterSkipNewestFirst() {
        val (repository, lock) = owner()
        runBlocking { listOf("0a01", "0a02", "0a03").forEach { repository.getLockRevision(lock, it); Thread.sleep(5) } }
        val logs = runBlocking { repository.getLogs(lock, 1, 1) }
        assertTrue(sent, sent.contains("\"operationName\":\"downloadDeviceLogsCount\""))
        assertTrue(sent, sent.contains("\"variables\":{\"deviceId\":\"${lock.value}\",\"count\":1,\"skip\":1}"))
        assertEquals(listOf("0a02" to "Ann"), logs.map { it.action to it.userFirstName })
    }

    @Test
    fun theTrackingModeGoesOutAsItsNumber() {
        val (repository, lock) = owner()
        assertEquals(true, runBlocking { repository.fetchTrackingStatus(lock, XLTrackingMode.Geofence) })
        assertTrue(sent, sent.contains("\"variables\":{\"deviceId\":\"${lock.value}\",\"trackingMode\":3}"))
        assertEquals(3, runBlocking { repository.getDevice(lock) }.trackingMode)
    }
}
