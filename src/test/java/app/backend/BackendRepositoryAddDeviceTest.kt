package app.backend

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import com.bravenex.ralsarix.network.exception.BackendApiException
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Registering a paired device at the backend, as owner or as admin; the backend refuses here. */
@RunWith(RobolectricTestRunner::class)
class BackendRepositoryAddDeviceTest {
    private var sent = ""

    private fun repository(): BackendRepository {
        val client = ApolloClient.Builder().serverUrl("https://backend.example/graphql").okHttpClient(
            OkHttpClient.Builder().addInterceptor { chain ->
                sent = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("""{"errors":[{"message":"denied"}]}""".toResponseBody("application/json".toMediaType())).build()
            }.build()
        ).build()
        return BackendRepository(client, client)
    }

    @Test
    fun anOwnerRequestSendsKeysAsHexTheUserUnsignedAndThePaddedCode() {
        try {
            runBlocking { repository().createAccessRequest("Door", "SN-1", byteArrayOf(0x0a, -1), byteArrayOf(1), (-16).toByte(), 0xbeef) }
            fail("a refused request throws")
        } catch (e: BackendApiException) {
        }
        assertTrue(sent, sent.contains("\"operationName\":\"addDeviceAsOwner\""))
        assertTrue(sent, sent.contains("\"variables\":{\"serial\":\"SN-1\",\"title\":\"Door\",\"userAES\":\"0aff\",\"userSecret\":\"01\",\"userId\":240,\"authCode\":\"0000beef\"}"))
    }

    @Test
    fun anAdminRequestWithoutNameLeavesTheTitleOut() {
        try {
            runBlocking { repository().submitEncodedPayload(null, "SN-2", byteArrayOf(2), byteArrayOf(3), (-1).toByte(), 7) }
            fail("a refused request throws")
        } catch (e: BackendApiException) {
        }
        assertTrue(sent, sent.contains("\"operationName\":\"addDeviceAsAdmin\""))
        assertTrue(sent, sent.contains("\"variables\":{\"serial\":\"SN-2\",\"userAES\":\"02\",\"userSecret\":\"03\",\"userId\":255,\"authCode\":\"00000007\"}"))
    }
}
