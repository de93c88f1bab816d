package app.sync2

import app.backend.BackendRepository
import app.input.InstantAdapter
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.network.okHttpClient
import com.bravenex.ralsarix.core.database.BridgeId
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
import java.time.Instant

/** The pending admin invitations of a bridge, read from the backend's sharings of that bridge. */
@RunWith(RobolectricTestRunner::class)
class BridgeAdminSharingLoaderTest {
    private var sent = ""

    private fun sharing(id: String, permission: String, state: String) =
        """{"__typename":"Sharing","id":"$id","accessUserId":null,"createdAt":"2024-01-01T10:00:00Z","expiresAt":"2024-01-08T10:00:00Z","username":"u-$id","permission":"$permission","state":"$state","invitedUser":{"email":"$id@example.org","firstName":"A","lastName":"B"},"dummyUserId":null}"""

    private fun loader(body: String): BridgeAdminSharingLoader {
        val instants = object : Adapter<Instant> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = Instant.parse(reader.nextString())
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Instant) { writer.value(value.toString()) }
        }
        val client = ApolloClient.Builder().serverUrl("https://backend.example/graphql").addCustomScalarAdapter(InstantAdapter.type, instants)
            .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
                sent = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(body.toResponseBody("application/json".toMediaType())).build()
            }.build()).build()
        return BridgeAdminSharingLoader(BackendRepository(client, client))
    }

    @Test
    fun onlyPendingAdminInvitationsAreKept() {
        val sharings = listOf(sharing("s-1", "admin", "pending"), sharing("s-2", "user", "pending"), sharing("s-3", "admin", "accepted"), sharing("s-4", "admin", "revoked"))
        val result = runBlocking { loader("""{"data":{"device":{"sharings":[${sharings.joinToString(",")}]}}}""").fetchAdminSharings(BridgeId("bridge-1")) }
        assertEquals(listOf("s-1"), result.getOrThrow().map { it.id })
        assertEquals("s-1@example.org", result.getOrThrow().single().email)
        assertTrue(sent, sent.contains("\"variables\":{\"deviceId\":\"bridge-1\"}"))
    }

    @Test
    fun aBackendErrorBecomesAFailure() {
        val result = runBlocking { loader("""{"errors":[{"message":"denied"}]}""").fetchAdminSharings(BridgeId("bridge-1")) }
        assertTrue(result.isFailure)
    }
}
