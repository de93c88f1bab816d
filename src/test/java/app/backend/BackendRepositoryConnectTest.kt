package app.backend

import app.input.AccessoryUpdate
import app.graphql.scalar.JSONObjectAdapter
import app.input.AlarmState
import app.input.InstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.ShareId
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.ralsarix.network.exception.NetworkException
import com.bravenex.ralsarix.network.exception.NetworkTimeoutException
import com.bravenex.xlockprotocol.dto.ButtonConfigEntry
import com.bravenex.xlockprotocol.dto.XLFingerprintAction
import com.bravenex.xlockprotocol.dto.XLUserLevel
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
import java.io.IOException
import java.net.SocketTimeoutException
import java.time.Instant

/** Joining bridges, devices and accessories, syncing, sharing and fingerprint commands; answered locally. */
@RunWith(RobolectricTestRunner::class)
class BackendRepositoryConnectTest {
    private var sent = ""

    private fun repository(code: Int = 200, body: String = "", failure: Exception? = null): BackendRepository {
        val client = ApolloClient.Builder().serverUrl("https://backend.example/graphql")
            .addCustomScalarAdapter(JSONObjectAdapter.type, JSONObjectAdapter())
            .addCustomScalarAdapter(InstantAdapter.type, object : Adapter<Instant> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = Instant.parse(reader.nextString()!!)
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Instant) { writer.value(value.toString()) }
            }).okHttpClient(
            OkHttpClient.Builder().addInterceptor { chain ->
                sent = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
                if (failure != null) throw failure
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("status")
                    .body(body.toResponseBody("application/json".toMediaType())).build()
            }.build()
        ).build()
        return BackendRepository(client, client)
    }

    private val deviceFields = """"__typename":"Device","id":"dev-9","isAlarming":false,"alarmState":"off","isCharging":false,"trackingMode":0,"permission":"owner","serial":"SN-9","deviceUserId":1,"userAES":"aa","userSecret":"bb","activeMode":"none","pinCodes":[],"hasQrCode":false,"parents":[],"children":[],"deviceType":{"group":"bridge","features":[],"model":null}"""

    private fun device(field: String) = """{"data":{"$field":{$deviceFields}}}"""

    private inline fun <reified E : Throwable> fails(noinline call: suspend () -> Unit) {
        try {
            runBlocking { call() }
            fail()
        } catch (e: Throwable) {
            assertTrue("$e", e is E)
        }
    }

    @Test
    fun aBridgeIsJoinedWithoutAPinCode() {
        assertEquals("dev-9", runBlocking { repository(body = device("connectBridge")).connectToBridge(ShareId("s-1")) })
        assertTrue(sent, sent.contains("\"variables\":{\"shareId\":\"s-1\"}"))
        fails<NetworkTimeoutException> { repository(failure = SocketTimeoutException("slow")).connectToBridge(ShareId("s-1")) }
    }

    @Test
    fun aDeviceIsJoinedWithItsKeysOnlyWhenBothAreGiven() {
        assertEquals("dev-9", runBlocking { repository(body = device("connectDevice")).connectToDevice(ShareId("s-2"), (-1).toByte(), listOf(3), byteArrayOf(0x0a), byteArrayOf(-1)) })
        assertTrue(sent, sent.contains("\"variables\":{\"shareId\":\"s-2\",\"userId\":255,\"deviceScheduleIds\":[3],\"keys\":{\"userAES\":\"0a\",\"userSecret\":\"ff\"}}"))
        runBlocking { repository(body = device("connectDevice")).connectToDevice(ShareId("s-2"), 1, emptyList(), byteArrayOf(1), null) }
        assertTrue(sent, sent.contains("\"variables\":{\"shareId\":\"s-2\",\"userId\":1,\"deviceScheduleIds\":[]}"))
        fails<BackendApiException> { repository(code = 500, body = "down").connectToDevice(ShareId("s-2"), 1, emptyList(), null, null) }
    }

    @Test
    fun aButtonConfigIsSavedUnderTheBackendsId() {
        val id = runBlocking {
            repository(body = """{"data":{"createButtonConfig":{"id":"bc-1"}}}""")
                .saveButtonConfig(AccessoryId("acc-1"), ButtonConfigEntry((-2).toByte(), 1, 2, 3))
        }
        assertEquals("bc-1", id)
        assertTrue(sent, sent.contains("\"payload\":{\"deviceId\":\"acc-1\",\"deviceUserId\":254,\"button\":1,\"clickPattern\":2,\"action\":3}"))
        fails<NetworkException> { repository(failure = IOException("no route")).saveButtonConfig(AccessoryId("acc-1"), ButtonConfigEntry(1, 1, 1, 1)) }
    }

    @Test
    fun aDeviceStateIsSynchronized() {
        val update = AccessoryUpdate(isCharging = true, batteryLevel = 80, alarmState = AlarmState.off)
        val result = runBlocking { repository(body = """{"data":{"synchronizeDevice":{"id":"acc-1"}}}""").synchronizeDevice(AccessoryId("acc-1"), update) }
        assertEquals("acc-1", result.deviceId)
        assertTrue(sent, sent.contains("\"variables\":{\"id\":\"acc-1\",\"payload\":{\"isCharging\":true,\"batteryLevel\":80,"))
        val errors = """{"errors":[{"message":"gone","extensions":{"code":"NOT_FOUND"}}]}"""
        fails<BackendApiException> { repository(body = errors).synchronizeDevice(AccessoryId("acc-1"), update) }
    }

    @Test
    fun aLockIsSharedWithAUser() {
        val share = runBlocking {
            repository(body = """{"data":{"shareDevice":"share-4"}}""")
                .shareLock(LockId("lock-1"), "bob", "1234", XLUserLevel.User, 10, 20, emptyList(), true, null)
        }
        assertEquals(ShareId("share-4"), share)
        // The schedule list goes out even when empty; an absent access user is left out.
        assertTrue(sent, sent.contains("\"permission\":\"user\",\"validFrom\":10,\"validDuration\":20,\"schedule\":[]}}"))
        fails<NetworkException> { repository(failure = IOException("no route")).shareLock(LockId("lock-1"), "bob", "1234", XLUserLevel.User, 10, 20, emptyList(), true, null) }
    }

    @Test
    fun aFingerprintCommandGoesOutUnsigned() {
        val id = runBlocking {
            repository(body = """{"data":{"createFingerprint":{"id":"fp-1"}}}""")
                .sendDeviceCommand(LockId("lock-1"), (-3).toByte(), "Thumb", 2, (-1).toByte(), XLFingerprintAction.Close)
        }
        assertEquals("fp-1", id)
        assertTrue(sent, sent.contains("\"payload\":{\"deviceId\":\"lock-1\",\"name\":\"Thumb\",\"deviceFingerprintId\":253,\"deviceLockId\":2,\"deviceUserId\":255,\"action\":2}"))
        fails<BackendApiException> { repository(code = 502, body = "bad").sendDeviceCommand(LockId("lock-1"), 1, null, 1, 1, XLFingerprintAction.Open) }
    }

    @Test
    fun sharingDetailsLeaveOutTheZeroUserAndClosedSharings() {
        fun user(id: String) = """{"__typename":"AccessUser","id":"$id","firstName":"A","lastName":"B","permission":"user","deviceUserId":200,"deviceUsername":null,"email":"a@b.c","hasRemoteAccess":false,"schedules":[{"__typename":"Schedule","id":"s-1","deviceScheduleId":2,"dateFrom":0,"dateTo":0,"weekdays":1,"timeFrom":0,"timeTo":4,"name":null,"utcOffset":0}]}"""
        fun sharing(id: String, state: String) = """{"__typename":"Sharing","id":"$id","accessUserId":null,"createdAt":"2024-01-01T00:00:00Z","expiresAt":"2024-02-01T00:00:00Z","username":"bob","permission":"user","state":"$state","invitedUser":null,"dummyUserId":null}"""
        val body = """{"data":{"device":{$deviceFields,"accessUsers":[${user("00000000-0000-0000-0000-000000000000")},null,${user("u-7")}],"sharings":[${sharing("sh-1", "pending")},${sharing("sh-2", "revoked")},${sharing("sh-3", "accepted")}],"geofences":[]}}}"""
        val details = runBlocking { repository(body = body).fetchLockSharingDetails(LockId("lock-1")) }
        assertEquals("dev-9", details.deviceBackend.deviceId)
        val users = details.accessUserWithSchedules.map { it as com.bravenex.ralsarix.core.dto.AccessUserWithSchedules }
        assertEquals(listOf("u-7"), users.map { it.accessUser.id })
        // Each schedule carries its user and the user's slot on the lock as a signed byte.
        assertEquals((-56).toByte(), users.single().schedules.single().accessUserIdOnLock)
        assertEquals(listOf(ShareId("sh-1"), ShareId("sh-3")), details.sharingEntities.map { (it as com.bravenex.ralsarix.core.database.entity.OnlineSharingEntity).shareId })
        // The query retries network failures, so only the backend's own answer is tried here.
        fails<BackendApiException> { repository(body = """{"errors":[{"message":"gone"}]}""").fetchLockSharingDetails(LockId("lock-1")) }
    }

    @Test
    fun aCameraIsRegisteredWithItsAddressesOnlyWhenKnown() {
        val id = runBlocking { repository(body = device("addAsOwnerGeneric")).registerCamera("DID 1", "C1", "p&w", "1.0", true, null, "10.0.0.2") }
        assertEquals("dev-9", id)
        // Values are URL-encoded; a controllable camera is not added as admin; the missing WAN address is left out.
        assertTrue(sent, sent.contains("\"payload\":{\"DiD\":\"DID+1\",\"model\":\"C1\",\"addAsAdmin\":false,\"firmwareVersion\":\"1.0\",\"camera\":{\"password\":\"p%26w\",\"ipLan\":\"10.0.0.2\"}}"))
        fails<BackendApiException> { repository(code = 500, body = "down").registerCamera("D", "C1", "p", "1.0", false, null, null) }
    }
}
