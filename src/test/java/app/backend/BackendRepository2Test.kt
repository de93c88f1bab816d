package app.backend

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.ralsarix.network.exception.NetworkTimeoutException
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.SocketTimeoutException

/** The account calls without a session: the HTTP client answers locally, so no server is needed. */
@RunWith(RobolectricTestRunner::class)
class BackendRepository2Test {
    private var sent = ""

    private fun repository(code: Int = 200, body: String = "", failure: Exception? = null) = BackendRepository2(
        ApolloClient.Builder().serverUrl("https://backend.example/graphql").okHttpClient(
            OkHttpClient.Builder().addInterceptor { chain ->
                sent = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
                if (failure != null) throw failure
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("status")
                    .body(body.toResponseBody("application/json".toMediaType())).build()
            }.build()
        ).build()
    )

    @Test
    fun theSecurityCodeIsExchangedForAResetCode() {
        val code = runBlocking {
            repository(body = """{"data":{"getPasswordResetCode":{"code":"reset-7"}}}""").fetchCredentials("ann@example.org", "123456")
        }
        assertEquals("reset-7", code)
        assertTrue(sent, sent.contains("\"operationName\":\"getPasswordResetCode\""))
    }

    @Test
    fun aNewPasswordIsSetWithTheResetCode() {
        val done = runBlocking {
            repository(body = """{"data":{"resetPasswordByCode":true}}""").requestPasswordReset("ann@example.org", "reset-7", "new-pw")
        }
        assertTrue(done)
        assertTrue(sent, sent.contains("\"variables\":{\"email\":\"ann@example.org\",\"code\":\"reset-7\",\"password\":\"new-pw\"}"))
    }

    @Test
    fun failuresBecomeTheBackendsOwnExceptions() {
        try {
            runBlocking { repository(body = """{"errors":[{"message":"expired","extensions":{"code":"CODE_EXPIRED"}}]}""").fetchCredentials("a@b.c", "1") }
            fail()
        } catch (e: BackendApiException) {
            assertEquals("CODE_EXPIRED", e.errorCode)
        }
        try {
            runBlocking { repository(code = 500, body = "oops").fetchStatus("a@b.c") }
            fail()
        } catch (e: BackendApiException) {
            assertEquals(null, e.errorCode)
        }
        try {
            runBlocking { repository(failure = SocketTimeoutException("slow")).confirmEmail("a@b.c") }
            fail()
        } catch (e: NetworkTimeoutException) {
        }
    }
}
