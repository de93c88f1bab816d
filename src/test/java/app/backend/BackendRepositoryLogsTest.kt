package app.backend

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.XLTrackingMode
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

/** Lock log pages and the tracking mode, against an HTTP client that answers locally. */
@RunWith(RobolectricTestRunner::class)
class BackendRepositoryLogsTest {
    private var sent = ""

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
    fun aLogPageAsksForLimitEntriesAfterSkipAndDropsNullEntries() {
        val logs = runBlocking {
            repository("""{"data":{"device":{"logs":[null]}}}""").getLogs(LockId("lock-1"), 40, 20)
        }
        assertTrue(logs.isEmpty())
        assertTrue(sent, sent.contains("\"operationName\":\"downloadDeviceLogsCount\""))
        assertTrue(sent, sent.contains("\"variables\":{\"deviceId\":\"lock-1\",\"count\":20,\"skip\":40}"))
    }

    @Test
    fun theTrackingModeGoesOutAsItsNumber() {
        val status = runBlocking {
            repository("""{"data":{"setTrackingMode":true}}""").fetchTrackingStatus(LockId("lock-1"), XLTrackingMode.Geofence)
        }
        assertEquals(true, status)
        assertTrue(sent, sent.contains("\"variables\":{\"deviceId\":\"lock-1\",\"trackingMode\":3}"))
    }
}
