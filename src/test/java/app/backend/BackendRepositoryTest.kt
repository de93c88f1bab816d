/*
 * Exercises the signed-in repository's backend calls against the test server, checking both the
 * request bodies it sends and what it makes of the answers. repository() builds a repository whose
 * client counts each request and keeps its latest body, optionally with an injected failure that
 * is thrown before the request leaves. owner() signs in under this instance's email and registers
 * a lock. Recurring rules: signed bytes go out as unsigned numbers, byte arrays as lower-case hex,
 * and transport failures come back as the repository's own exception types.
 */
package app.backend

import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.CollectionEntity
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.database.entity.GeofenceId
import com.bravenex.ralsarix.core.database.entity.GeofenceRules
import com.bravenex.ralsarix.core.database.entity.ScheduleId
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.ralsarix.network.exception.NetworkException
import com.bravenex.ralsarix.network.exception.NetworkTimeoutException
import com.bravenex.xlockprotocol.dto.UserPinMappingEntry
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.UUID

/** The backend calls of the signed-in app, against the backend replacement server (stubs/backend). */
@RunWith(RobolectricTestRunner::class)
class BackendRepositoryTest {
    private var sent = ""
    /**
     * Counts every request that reached the interceptor, including ones then failed with the
     * injected exception.
     */
    private var calls = 0
    /**
     * Unique per test instance, so server.lastCode finds the mail sent to this account and no
     * other.
     */
    private val email = "owner-${UUID.randomUUID()}@example.org"

    private fun repository(token: String? = null, failure: Exception? = null): BackendRepository {
        val client = TestBackend.client(token, failure) { calls++; sent = it }
        return BackendRepository(client, client)
    }

    /** A signed-in owner's repository and a lock that the owner added. */
    private fun owner(): Pair<BackendRepository, LockId> = runBlocking {
        // Signs in with this instance's email so that mailed codes can be looked up by it later.
        val repository = repository(TestBackend.signIn(email))
        repository to LockId(repository.createAccessRequest("Door", "SN-${UUID.randomUUID()}", byteArrayOf(1), byteArrayOf(2), 1, 7).deviceId)
    }

    @Test
    fun aGeofenceIsSavedUnderItsOwnId() {
        val (repository, lock) = owner()
        // The placeholder id "new" gives way to the id that createGeofence returns. The slot -56
        // is 200 unsigned.
        val geofence = GeofenceEntity(GeofenceId("new"), (-56).toByte(), lock, null, 48.1, 11.5, 150.0, GeofenceRules("r"), true)
        val id = runBlocking { repository.createGeofence(geofence) }
        // Saving the copy under the returned id must update the stored geofence rather than add a
        // second one.
        runBlocking { repository.saveGeofence(geofence.copy(id = id, radius = 200.0)) }
        assertTrue(sent, sent.contains("\"operationName\":\"updateGeofence\""))
        // The slot on the lock goes out unsigned, and an absent name is left out.
        assertTrue(sent, sent.contains("\"variables\":{\"id\":\"${id.id}\",\"lat\":48.1,\"lon\":11.5,\"radius\":200,\"active\":true,\"rules\":\"r\",\"deviceGeofenceId\":200}"))
        // A single entry with the new radius shows that the update replaced the stored geofence.
        assertEquals(listOf(id to 200.0), runBlocking { repository.getGeofences(lock) }.map { it.id to it.radius })
    }

    @Test
    fun lookupsReadTheServersAnswers() {
        val (repository, lock) = owner()
        // The PIN reset code goes out by mail, and only that code passes.
        runBlocking { repository.refreshPermissions() }
        val code = TestBackend.server.lastCode(email)!!
        // The code with an extra leading digit is refused, and only then does the exact code pass.
        assertFalse(runBlocking { repository.fetchSettings("0$code") })
        assertTrue(runBlocking { repository.fetchSettings(code) })
        assertTrue(sent, sent.contains("\"variables\":{\"code\":\"$code\"}"))

        val serial = "SN-${UUID.randomUUID()}"
        // No device uses this serial yet, so it may be added as owner. After createAccessRequest
        // registers it, the same query answers false.
        assertEquals(true, runBlocking { repository.fetchStatus(serial, 0xab) }.addAsOwner)
        // The CRC goes out as hex padded to eight places.
        assertTrue(sent, sent.contains("\"crc\":\"000000ab\""))
        runBlocking { repository.createAccessRequest(null, serial, byteArrayOf(1), byteArrayOf(2), 1, 7) }
        assertEquals(false, runBlocking { repository.fetchStatus(serial, 0xab) }.addAsOwner)

        val entry = CollectionEntity("", "Bike", "bike", "M", "X1", "S1", "Shop", "Street 1", "Town", "1", null)
        val id = runBlocking { repository.saveCollectionEntity(entry) }
        // The saved entity comes back from fetchLockNames under the id saveCollectionEntity
        // returned, with its name in data01.
        assertEquals(listOf(id to "Bike"), runBlocking { repository.fetchLockNames() }.map { it.id to it.data01 })
        // A lock without geofences lists none instead of failing.
        assertTrue(runBlocking { repository.getGeofences(lock) }.isEmpty())
    }

    @Test
    fun sharedKeysLeaveOutTheNetworkAdmin() {
        val (repository, lock) = owner()
        @Suppress("UNCHECKED_CAST")
        val access = TestBackend.server.devices.single { it["id"] == lock.value }["access"] as MutableList<MutableMap<String, Any?>>
        access += mutableMapOf("id" to "00000000-0000-0000-0000-000000000000", "firstName" to "A", "lastName" to "B", "permission" to "admin", "deviceUserId" to 3, "email" to "net@example.org", "hasRemoteAccess" to false)
        val keys = runBlocking { repository.fetchSharedKeys(lock) }
        // Even with includeMe set, only the owner's own key remains and the injected admin entry
        // is filtered out.
        assertEquals(listOf(email), keys.map { it.email })
        assertTrue(sent, sent.contains("\"variables\":{\"deviceId\":\"${lock.value}\",\"includeMe\":true}"))
    }

    @Test
    fun pinSettingsGoOutAsUnsignedBytes() {
        val (repository, lock) = owner()
        val mapping = runBlocking { repository.fetchLockState(lock, 1, "0000") }
        // -128 goes out as 128 unsigned.
        runBlocking { repository.updateSetting(mapping, (-128).toByte(), "1234") }
        assertTrue(sent, sent.contains("\"payload\":{\"pin\":\"1234\",\"deviceUserId\":128}"))

        val pinMapping = runBlocking {
            // A second registered device serves as the keypad accessory that holds the PIN
            // mapping.
            val keypad = repository.createAccessRequest("Keypad", "SN-${UUID.randomUUID()}", byteArrayOf(1), byteArrayOf(2), 1, 7).deviceId
            repository.getAccessoryState(AccessoryId(keypad), UserPinMappingEntry(1, 1, "1234"))
        }
        // -56 becomes deviceLockId 200, while user 2 is already positive and goes out unchanged.
        runBlocking { repository.sendLockCommand(pinMapping, "9876", 2, (-56).toByte()) }
        assertTrue(sent, sent.contains("\"operationName\":\"updatePinMapping\""))
        assertTrue(sent, sent.contains("\"deviceUserId\":2") && sent.contains("\"deviceLockId\":200"))
    }

    @Test
    fun anAccessoryIsJoinedToItsLock() {
        val (repository, lock) = owner()
        val accessory = runBlocking { repository.createAccessRequest("Keypad", "SN-${UUID.randomUUID()}", byteArrayOf(1), byteArrayOf(2), 1, 7).deviceId }
        // -127 goes out as 129 unsigned. The key bytes 0x0a and -1 (0xff) become "0aff".
        val joined = runBlocking { repository.addAccessory(AccessoryId(accessory), (-127).toByte(), lock, 5, byteArrayOf(0x0a, -1), byteArrayOf(1)) }
        assertTrue(joined)
        // User ids go out unsigned and keys as lower-case hex.
        assertTrue(sent, sent.contains("\"parentUserId\":5") && sent.contains("\"childUserId\":129"))
        assertTrue(sent, sent.contains("\"userAES\":\"0aff\"") && sent.contains("\"userSecret\":\"01\""))
        // The server records exactly one link, from this lock to the accessory.
        assertEquals(listOf(accessory), TestBackend.server.links.filter { it["parentDeviceId"] == lock.value }.map { it["childDeviceId"] })
    }

    @Test
    fun firmwareIsUploadedAsAFilePart() {
        // uploadFirmware answers with a URL, from which the test downloads the file again.
        val url = runBlocking { repository(TestBackend.signIn()).uploadFirmware(byteArrayOf(1, 2, 3)) }
        // The operation goes out as a multipart request whose map points the file variable at a part.
        assertTrue(sent, sent.contains("\"variables\":{\"file\":null}") && sent.contains("{\"0\":[\"variables.file\"]}"))
        // The downloaded bytes match, so the part carried the file unchanged.
        assertArrayEquals(byteArrayOf(1, 2, 3), OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes())
    }

    @Test
    fun nothingToChangeSendsNothing() {
        // With both thresholds null there is nothing to change: the call answers false, and calls
        // staying at 0 shows no request left.
        assertFalse(runBlocking { repository().updateLockThresholds(LockId("lock-1"), null, null)!! })
        assertEquals(0, calls)
    }

    @Test
    fun failuresBecomeTheBackendsOwnExceptions() {
        val (repository, _) = owner()
        try {
            // The cast only fits the DeviceId parameter. The server does not know this id and
            // answers with the NOT_FOUND error code.
            runBlocking { repository.getDevice(LockId("lock-of-another") as DeviceId) }
            fail()
        } catch (e: BackendApiException) {
            assertEquals("NOT_FOUND", e.errorCode)
        }
        // Without a session the server answers 401.
        try {
            runBlocking { repository().fetchReports() }
            fail()
        } catch (e: BackendApiException) {
        }
        try {
            // SocketTimeoutException is itself an IOException. The timeout case has to be told
            // apart from other I/O failures to surface as NetworkTimeoutException.
            runBlocking { repository(failure = SocketTimeoutException("slow")).removeLock("lanlavel-1") }
            fail()
        } catch (e: NetworkTimeoutException) {
        }
        try {
            // Any other I/O failure surfaces as the more general NetworkException.
            runBlocking { repository(failure = IOException("no route")).deleteSchedule(ScheduleId("s-1")) }
            fail()
        } catch (e: NetworkException) {
        }
    }
}
