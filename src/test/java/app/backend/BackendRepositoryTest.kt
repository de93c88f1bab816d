package app.backend

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.database.entity.GeofenceId
import com.bravenex.ralsarix.core.database.entity.GeofenceRules
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.ralsarix.network.exception.NetworkException
import com.bravenex.ralsarix.network.exception.NetworkTimeoutException
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.net.SocketTimeoutException

/** The backend calls of the signed-in app; the HTTP client answers locally, so no server is needed. */
@RunWith(RobolectricTestRunner::class)
class BackendRepositoryTest {
    private var sent = ""
    private var calls = 0

    private fun repository(code: Int = 200, body: String = "", failure: Exception? = null): BackendRepository {
        val client = ApolloClient.Builder().serverUrl("https://backend.example/graphql").okHttpClient(
            OkHttpClient.Builder().addInterceptor { chain ->
                calls++
                sent = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
                if (failure != null) throw failure
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("status")
                    .body(body.toResponseBody("application/json".toMediaType())).build()
            }.build()
        ).build()
        return BackendRepository(client, client)
    }

    @Test
    fun aGeofenceIsSavedUnderItsOwnId() {
        val geofence = GeofenceEntity(GeofenceId("g-1"), (-56).toByte(), LockId("lock-1"), null, 48.1, 11.5, 150.0, GeofenceRules("r"), true)
        runBlocking {
            repository(body = """{"data":{"updateGeofence":{"__typename":"Geofence","id":"g-1","name":null,"lat":48.1,"long":11.5,"radius":150,"active":true,"deviceGeofenceId":200,"rules":"r"}}}""")
                .saveGeofence(geofence)
        }
        assertTrue(sent, sent.contains("\"operationName\":\"updateGeofence\""))
        // The slot on the lock goes out unsigned, and an absent name is left out.
        assertTrue(sent, sent.contains("\"variables\":{\"id\":\"g-1\",\"lat\":48.1,\"lon\":11.5,\"radius\":150,\"active\":true,\"rules\":\"r\",\"deviceGeofenceId\":200}"))
    }

    @Test
    fun lookupsReadTheirAnswers() {
        assertTrue(runBlocking { repository(body = """{"data":{"checkAuthCode":{"success":true,"message":null}}}""").fetchSettings("1234") })
        assertTrue(sent, sent.contains("\"variables\":{\"code\":\"1234\"}"))

        val result = runBlocking {
            repository(body = """{"data":{"checkDeviceSerialNumber":{"available":true,"tariff":"Professional"}}}""").fetchStatus("SN1", 0xab)
        }
        assertEquals(true, result.addAsOwner)
        assertTrue(result.professional)
        // The CRC goes out as hex padded to eight places.
        assertTrue(sent, sent.contains("\"crc\":\"000000ab\""))

        val names = runBlocking {
            repository(body = """{"data":{"collection":[{"__typename":"CollectionEntry","id":"c-1","data01":"Bike","data02":null,"data03":null,"data04":null,"data05":null,"data06":null,"data07":null,"data08":null,"data09":null,"image01":null}]}}""")
                .fetchLockNames()
        }
        assertEquals(listOf("c-1"), names.map { it.id })

        val geofences = runBlocking {
            repository(body = """{"data":{"device":{"geofences":[{"__typename":"Geofence","id":"g-2","name":"Home","lat":48.1,"long":11.5,"radius":100,"active":false,"deviceGeofenceId":3,"rules":"r"}]}}}""")
                .getGeofences(LockId("lock-1"))
        }
        assertEquals(listOf(GeofenceId("g-2")), geofences.map { it.id })
        assertEquals("Home", geofences.single().name)
    }

    @Test
    fun sharedKeysLeaveOutTheNetworkAdmin() {
        fun user(id: String) = """{"__typename":"AccessUser","id":"$id","firstName":"A","lastName":"B","permission":"user","deviceUserId":3,"deviceUsername":null,"email":"a@b.c","hasRemoteAccess":false}"""
        val keys = runBlocking {
            repository(body = """{"data":{"device":{"accessUsers":[${user("00000000-0000-0000-0000-000000000000")},null,${user("u-7")}]}}}""")
                .fetchSharedKeys(LockId("lock-1"))
        }
        assertEquals(listOf("u-7"), keys.map { it.id })
        assertTrue(sent, sent.contains("\"variables\":{\"deviceId\":\"lock-1\",\"includeMe\":true}"))
    }

    @Test
    fun pinSettingsGoOutAsUnsignedBytes() {
        val ok = """{"data":{"updateLanlaVelPinMapping":{"id":"m-1"}}}"""
        runBlocking { repository(body = ok).updateSetting("m-1", (-128).toByte(), "1234") }
        assertTrue(sent, sent.contains("\"payload\":{\"pin\":\"1234\",\"deviceUserId\":128}"))

        val mapped = """{"data":{"updatePinMapping":{"id":"p-1","pin":"9876","deviceLockId":200,"deviceUserId":2}}}"""
        runBlocking { repository(body = mapped).sendLockCommand("p-1", "9876", 2, (-56).toByte()) }
        assertTrue(sent, sent.contains("\"operationName\":\"updatePinMapping\""))
        assertTrue(sent, sent.contains("\"deviceUserId\":2") && sent.contains("\"deviceLockId\":200"))
    }

    @Test
    fun anAccessoryIsJoinedToItsLock() {
        val joined = runBlocking {
            repository(body = """{"data":{"connectAccessory":true}}""").addAccessory(
                com.bravenex.ralsarix.core.database.AccessoryId("acc-1"), (-127).toByte(), LockId("lock-1"), 5, byteArrayOf(0x0a, -1), byteArrayOf(1),
            )
        }
        assertTrue(joined)
        // User ids go out unsigned and keys as lower-case hex.
        assertTrue(sent, sent.contains("\"parentUserId\":5") && sent.contains("\"childUserId\":129"))
        assertTrue(sent, sent.contains("\"userAES\":\"0aff\"") && sent.contains("\"userSecret\":\"01\""))
    }

    @Test
    fun firmwareIsUploadedAsAFilePart() {
        val url = runBlocking {
            repository(body = """{"data":{"uploadImage":{"url":"https://files.example/fw.bin"}}}""").uploadFirmware(byteArrayOf(1, 2, 3))
        }
        assertEquals("https://files.example/fw.bin", url)
        // The operation goes out as a multipart request whose map points the file variable at a part.
        assertTrue(sent, sent.contains("\"variables\":{\"file\":null}") && sent.contains("{\"0\":[\"variables.file\"]}"))
    }

    @Test
    fun nothingToChangeSendsNothing() {
        assertFalse(runBlocking { repository().updateLockThresholds(LockId("lock-1"), null, null)!! })
        assertEquals(0, calls)
    }

    @Test
    fun failuresBecomeTheBackendsOwnExceptions() {
        val errors = """{"errors":[{"message":"gone","extensions":{"code":"NOT_FOUND"}}]}"""
        try {
            runBlocking { repository(body = errors).getDevice(LockId("lock-1") as DeviceId) }
            fail()
        } catch (e: BackendApiException) {
            assertEquals("NOT_FOUND", e.errorCode)
        }
        try {
            runBlocking { repository(body = errors).createOrUpdateAccount("https://img.example/a.jpg") }
            fail()
        } catch (e: BackendApiException) {
            assertEquals("NOT_FOUND", e.errorCode)
        }
        try {
            runBlocking { repository(code = 502, body = "bad gateway").fetchReports() }
            fail()
        } catch (e: BackendApiException) {
        }
        try {
            runBlocking { repository(failure = SocketTimeoutException("slow")).removeLock("lanlavel-1") }
            fail()
        } catch (e: NetworkTimeoutException) {
        }
        try {
            runBlocking { repository(failure = IOException("no route")).deleteSchedule(com.bravenex.ralsarix.core.database.entity.ScheduleId("s-1")) }
            fail()
        } catch (e: NetworkException) {
        }
    }
}
