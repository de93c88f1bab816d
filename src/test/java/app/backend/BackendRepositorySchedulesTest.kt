/*
 * Checks how schedules are created and listed at the backend: per access user, per sharing, and
 * the encoding of one schedule's fields. Owner bundles a signed-in repository, a freshly
 * registered lock and the latest request body. Its user() adds users without an account on that
 * lock, and schedule() builds one fixed schedule entity whose only varying part is its slot on the
 * lock. The tests create schedules first and then read them back, so each assertion relies on the
 * server keeping what the earlier calls sent.
 */
package app.backend

import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.ScheduleDto
import com.bravenex.xlockprotocol.dto.XLUserLevel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZoneOffset
import java.util.UUID

/** A signed-in owner's repository on the backend replacement server (stubs/backend), each request body in [sent]. */
private class Owner {
    /**
     * Replaced on every request, so it holds only the latest body.
     */
    var sent = ""
    val repository: BackendRepository = runBlocking { TestBackend.signIn() }.let { token ->
        TestBackend.client(token) { sent = it }.let { BackendRepository(it, it) }
    }
    /**
     * Declared after repository because property initializers run in order. If it were moved
     * above, repository would still be unset when the lock is created.
     */
    val lock = LockId(runBlocking { repository.createAccessRequest("Door", "SN-${UUID.randomUUID()}", byteArrayOf(1), byteArrayOf(2), 1, 7) }.deviceId)

    /** A user set up on the lock without an account, in this slot. */
    fun user(slot: Byte): AccessUserId =
        runBlocking { repository.createDummyUser(lock, slot, "Guest $slot", XLUserLevel.User, emptyList(), true, byteArrayOf(1), byteArrayOf(2)) }
}

/**
 * The weekdays {0, 6} and the +05:30 offset are the values the create test checks in encoded form.
 * The times are 8 and 17 hours given in seconds.
 */
private fun schedule(slot: Byte?) = com.bravenex.ralsarix.core.database.entity.ScheduleEntity(
    com.bravenex.ralsarix.core.database.entity.ScheduleId("local"), AccessUserId("user-1"), null, slot, 2, "Weekdays",
    setOf(0, 6), 100, 200, 8 * 3600, 17 * 3600, ZoneOffset.ofHoursMinutes(5, 30),
)

/** The schedules of an access user and of a sharing, as the backend lists them for a lock. */
@RunWith(RobolectricTestRunner::class)
class BackendRepositorySchedulesTest {
    @Test
    fun anAccessUsersSchedulesAreThoseCreatedForIt() {
        val owner = Owner()
        // A second user with a schedule of its own shows that the listing filters by user instead
        // of returning all of the lock's schedules.
        val (user, other) = owner.user(5) to owner.user(6)
        val ids = runBlocking { listOf(owner.repository.createSchedule(owner.lock, user, schedule(1)), owner.repository.createSchedule(owner.lock, user, schedule(2))) }
        runBlocking { owner.repository.createSchedule(owner.lock, other, schedule(3)) }
        val schedules = runBlocking { owner.repository.fetchAccessUserEntries(owner.lock, user) }
        assertTrue(owner.sent, owner.sent.contains("\"variables\":{\"deviceId\":\"${owner.lock.value}\",\"userId\":\"${user.value}\"}"))
        // Only the first user's two ids come back, in the order they were created.
        assertEquals(ids.map { it.id }, schedules.map { it.id })
    }

    @Test
    fun onlyTheAskedSharingsSchedulesAreReturned() {
        val owner = Owner()
        val weekdays = ScheduleDto("", "Weekdays", setOf(1, 2), 0, 0, 0, 4, ZoneOffset.UTC, null, null)
        val share = runBlocking {
            owner.repository.shareLock(owner.lock, "Bob", "1234", XLUserLevel.User, 10, 20, listOf(weekdays, weekdays.copy(name = "Weekend", weekDays = setOf(0, 6))), true, null)
        }
        // A second sharing with its own schedule must not show up in the first sharing's list.
        runBlocking { owner.repository.shareLock(owner.lock, "Eve", "5678", XLUserLevel.User, 10, 20, listOf(weekdays.copy(name = "Night")), true, null) }
        // The names come back in the order they were passed to shareLock.
        assertEquals(listOf("Weekdays", "Weekend"), runBlocking { owner.repository.fetchSharingEntries(owner.lock, share) }.map { it.name })
    }
}

/** Creating a schedule at the backend for a schedule already written to the lock. */
@RunWith(RobolectricTestRunner::class)
class BackendRepositoryCreateScheduleTest {
    @Test
    fun theSlotGoesOutUnsignedAndTheOffsetInQuarterHours() {
        val owner = Owner()
        val user = owner.user(5)
        // -56 as a signed byte is 200 unsigned (256 - 56). The +05:30 offset is 330 minutes, which
        // is 22 quarter hours.
        val id = runBlocking { owner.repository.createSchedule(owner.lock, user, schedule((-56).toByte())) }
        assertTrue(owner.sent, owner.sent.contains("\"deviceScheduleId\":200"))
        assertTrue(owner.sent, owner.sent.contains("\"utcOffset\":22"))
        // The weekday set {0, 6} from schedule() is expected to encode as 3.
        assertTrue(owner.sent, owner.sent.contains("\"weekdays\":3"))
        // The stored schedule keeps slot 200, so the unsigned value is what the server saved.
        assertEquals(listOf(id.id to 200), runBlocking { owner.repository.fetchAccessUserEntries(owner.lock, user) }.map { it.id to it.deviceScheduleId })
    }

    @Test
    fun aScheduleWithoutSlotIsRefusedBeforeAnyRequest() {
        var sent = ""
        // This client has no token, since the refusal must come before any request is built.
        val client = TestBackend.client { sent = it }
        try {
            runBlocking { BackendRepository(client, client).createSchedule(LockId("lock-1"), AccessUserId("user-1"), schedule(null)) }
            org.junit.Assert.fail("a schedule without a slot on the lock is refused")
        } catch (e: RuntimeException) {
        }
        // An empty body shows the interceptor never saw a request, so the refusal came from the
        // repository itself.
        assertEquals("", sent)
    }
}
