/*
 * Stubs the backend GraphQL endpoint with an OkHttp interceptor that answers every request with a
 * sendBridgeCommand payload carrying a chosen responseCode, wraps it in a SyncWorker, and sends a
 * Lock command to see which exception comes out.
 */
package app.sync2

import app.backend.BackendRepository
import app.ralsarix.sync.SyncWorker
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import com.bravenex.ralsarix.core.bridge.BridgeCommandException
import com.bravenex.ralsarix.core.bridge.RemoteCommand
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.exception.XLException
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** A bridge's failure answer: lock codes (from 0x1000) become the lock error of the command, others a bridge error. */
class SendBridgeCommandTest {

    private fun worker(code: Int): SyncWorker {
        // The response field is empty and only responseCode changes between calls, so the thrown
        // type depends on the code alone.
        val body = """{"data":{"sendBridgeCommand":{"response":"","responseCode":$code,"responseMessage":"refused"}}}"""
        // The same ApolloClient fills both BackendRepository slots, and the interceptor never
        // proceeds, so no network is used.
        val client = ApolloClient.Builder().serverUrl("https://backend.example/graphql").okHttpClient(
            OkHttpClient.Builder().addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(body.toResponseBody("application/json".toMediaType())).build()
            }.build()
        ).build()
        return SyncWorker(BackendRepository(client, client), Json)
    }

    @Test
    fun lockCodesNameTheCommandAndOthersStayBridgeErrors() {
        val lockError = assertThrows(XLException::class.java) {
            runBlocking { worker(0x1001).sendBridgeCommand(LockId("lock-1"), RemoteCommand.Lock, RemoteCommand.Lock.Response.serializer()) }
        }
        // The answer carries only the code, which becomes the lock error's code; the subcode is
        // not in the body, so it comes from the worker's side for this Lock command.
        assertEquals(0x1001.toShort(), lockError.code)
        assertEquals(0x103.toShort(), lockError.subcode)
        val bridgeError = assertThrows(BridgeCommandException::class.java) {
            runBlocking { worker(7).sendBridgeCommand(LockId("lock-1"), RemoteCommand.Lock, RemoteCommand.Lock.Response.serializer()) }
        }
        // 7 is below 0x1000, so it stays a BridgeCommandException with the code unchanged.
        assertEquals(7, bridgeError.code)
    }
}
