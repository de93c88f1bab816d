package app.backend

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.ShareId
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The schedules of an access user and of a sharing, as the backend lists them for a lock. */
@RunWith(RobolectricTestRunner::class)
class BackendRepositorySchedulesTest {
    private var sent = ""

    private fun schedule(id: String) =
        """{"__typename":"Schedule","id":"$id","deviceScheduleId":3,"dateFrom":1,"dateTo":2,"weekdays":127,"timeFrom":8,"timeTo":20,"name":null,"utcOffset":4}"""

    private fun repository(body: String): BackendRepository {
        val client = ApolloClient.Builder().serverUrl("https://backend.example/graphql").okHttpClient(
            OkHttpClient.Builder().addInterceptor { chain ->
                sent = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(body.toResponseBody("application/json".toMediaType())).build()
            }.build()
        ).build()
        return BackendRepository(client, client)
    }

    @Test
    fun anAccessUsersSchedulesSkipNullEntries() {
        val body = """{"data":{"device":{"accessUsers":[{"schedules":[${schedule("a")},null,${schedule("b")}]},null]}}}"""
        val schedules = runBlocking { repository(body).fetchAccessUserEntries(LockId("lock-1"), AccessUserId("user-1")) }
        assertEquals(listOf("a", "b"), schedules.map { it.id })
        assertTrue(sent, sent.contains("\"variables\":{\"deviceId\":\"lock-1\",\"userId\":\"user-1\"}"))
    }

    @Test
    fun onlyTheAskedSharingsSchedulesAreReturned() {
        val body = """{"data":{"device":{"sharings":[{"id":"s-1","schedules":[${schedule("a")}]},{"id":"s-2","schedules":[${schedule("b")},${schedule("c")}]}]}}}"""
        val schedules = runBlocking { repository(body).fetchSharingEntries(LockId("lock-1"), ShareId("s-2")) }
        assertEquals(listOf("b", "c"), schedules.map { it.id })
    }
}

/** Creating a schedule at the backend for a schedule already written to the lock. */
@RunWith(RobolectricTestRunner::class)
class BackendRepositoryCreateScheduleTest {
    private var sent = ""

    private fun repository(): BackendRepository {
        val client = ApolloClient.Builder().serverUrl("https://backend.example/graphql").okHttpClient(
            OkHttpClient.Builder().addInterceptor { chain ->
                sent = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("""{"data":{"createSchedule":{"id":"sch-9"}}}""".toResponseBody("application/json".toMediaType())).build()
            }.build()
        ).build()
        return BackendRepository(client, client)
    }

    private fun schedule(slot: Byte?) = com.bravenex.ralsarix.core.database.entity.ScheduleEntity(
        com.bravenex.ralsarix.core.database.entity.ScheduleId("local"), AccessUserId("user-1"), null, slot, 2, "Weekdays",
        setOf(0, 6), 100, 200, 8 * 3600, 17 * 3600, java.time.ZoneOffset.ofHoursMinutes(5, 30),
    )

    @Test
    fun theSlotGoesOutUnsignedAndTheOffsetInQuarterHours() {
        val id = runBlocking { repository().createSchedule(LockId("lock-1"), AccessUserId("user-1"), schedule((-56).toByte())) }
        assertEquals("sch-9", id.id)
        assertTrue(sent, sent.contains("\"deviceScheduleId\":200"))
        assertTrue(sent, sent.contains("\"utcOffset\":22"))
        assertTrue(sent, sent.contains("\"weekdays\":3"))
    }

    @Test
    fun aScheduleWithoutSlotIsRefusedBeforeAnyRequest() {
        try {
            runBlocking { repository().createSchedule(LockId("lock-1"), AccessUserId("user-1"), schedule(null)) }
            org.junit.Assert.fail("a schedule without a slot on the lock is refused")
        } catch (e: RuntimeException) {
        }
        assertEquals("", sent)
    }
}
