/*
 * Covers the repository calls that join, sync and share devices. Each test checks both the GraphQL
 * variables captured in sent and the state of the test server's device records. An owner account
 * and a guest account, each with a random email, are signed in lazily on first use. added
 * registers a fresh owned device under a random serial, and shared creates a user-level sharing of
 * it. fails runs a call and checks the thrown type, while a repository built with a failure checks
 * how transport errors map onto the backend's network exceptions.
 */
package app.backend

import app.input.AccessoryUpdate
import app.input.AlarmState
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.OnlineSharingEntity
import com.bravenex.ralsarix.core.dto.AccessUserWithSchedules
import com.bravenex.ralsarix.core.dto.ScheduleDto
import com.bravenex.ralsarix.core.dto.ShareId
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.ralsarix.network.exception.NetworkException
import com.bravenex.ralsarix.network.exception.NetworkTimeoutException
import com.bravenex.xlockprotocol.dto.ButtonConfigEntry
import com.bravenex.xlockprotocol.dto.XLFingerprintAction
import com.bravenex.xlockprotocol.dto.XLUserLevel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.net.SocketTimeoutException
import java.time.ZoneOffset
import java.util.UUID

/** Joining bridges, devices and accessories, syncing, sharing and fingerprint commands, against the backend replacement server. */
@RunWith(RobolectricTestRunner::class)
class BackendRepositoryConnectTest {
    private var sent = ""
    private val ownerEmail = "owner-${UUID.randomUUID()}@example.org"
    private val guestEmail = "guest-${UUID.randomUUID()}@example.org"

    /**
     * A null token gives a client without a session; failure is handed to the test client for the
     * error-mapping checks.
     */
    private fun repository(token: String? = null, failure: Exception? = null): BackendRepository {
        val client = TestBackend.client(token, failure) { sent = it }
        return BackendRepository(client, client)
    }

    /**
     * Lazy, so each account is signed in only when a test first touches it.
     */
    private val owner by lazy { repository(runBlocking { TestBackend.signIn(ownerEmail) }) }
    private val guest by lazy { repository(runBlocking { TestBackend.signIn(guestEmail) }) }

    /**
     * Each call registers a new device under a random serial with auth code 7, so devices never
     * collide across tests.
     */
    private fun added(name: String = "Door") = runBlocking { owner.createAccessRequest(name, "SN-${UUID.randomUUID()}", byteArrayOf(1), byteArrayOf(2), 1, 7).deviceId }

    private fun shared(lock: String, schedules: List<ScheduleDto> = emptyList()) =
        runBlocking { owner.shareLock(LockId(lock), "bob", "1234", XLUserLevel.User, 10, 20, schedules, true, null) }

    /**
     * reified keeps E at runtime for the is check. The AssertionError from fail() is caught as
     * well, so a call that does not throw fails the is check unless E matches AssertionError.
     */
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
        val bridge = added("Bridge")
        val share = shared(bridge)
        // Joining a bridge sends only the share id and returns the bridge's device id.
        assertEquals(bridge, runBlocking { guest.connectToBridge(share) })
        assertTrue(sent, sent.contains("\"variables\":{\"shareId\":\"${share.id}\"}"))
        // A socket timeout maps to NetworkTimeoutException.
        fails<NetworkTimeoutException> { repository(failure = SocketTimeoutException("slow")).connectToBridge(share) }
    }

    @Test
    fun aDeviceIsJoinedWithItsKeysOnlyWhenBothAreGiven() {
        val lock = added()
        val share = shared(lock)
        // User id -1 goes out as 255, and the keys go out as hex "0a" and "ff".
        assertEquals(lock, runBlocking { guest.connectToDevice(share, (-1).toByte(), listOf(3), byteArrayOf(0x0a), byteArrayOf(-1)) })
        assertTrue(sent, sent.contains("\"variables\":{\"shareId\":\"${share.id}\",\"userId\":255,\"deviceScheduleIds\":[3],\"keys\":{\"userAES\":\"0a\",\"userSecret\":\"ff\"}}"))
        val second = shared(lock)
        // Only the AES key is given, so the keys object is left out of the variables entirely, as
        // the next check shows.
        runBlocking { repository(TestBackend.signIn()).connectToDevice(second, 1, emptyList(), byteArrayOf(1), null) }
        assertTrue(sent, sent.contains("\"variables\":{\"shareId\":\"${second.id}\",\"userId\":1,\"deviceScheduleIds\":[]}"))
        // A sharing is taken up once.
        fails<BackendApiException> { guest.connectToDevice(share, 1, emptyList(), null, null) }
    }

    @Test
    fun anInvitationReachesOnlyTheInvitedAccount() {
        val lock = added()
        // Touching guest signs that account in before the invitation is sent to its email.
        guest
        // The invitation is addressed to guestEmail, so only that account's fetchLockIds lists it.
        runBlocking { owner.grantAccess(LockId(lock), XLUserLevel.User, emptyList(), false, guestEmail, null) }
        val invitation = runBlocking { guest.fetchLockIds() }.single()
        assertEquals("Door", invitation.device.name)
        val stranger = repository(runBlocking { TestBackend.signIn() })
        assertTrue(runBlocking { stranger.fetchLockIds() }.isEmpty())
        // A stranger who knows the invitation id is still refused.
        fails<BackendApiException> { stranger.connectToDevice(ShareId(invitation.id), 5, emptyList(), null, null) }
        assertEquals(lock, runBlocking { guest.connectToDevice(ShareId(invitation.id), 5, emptyList(), byteArrayOf(1), byteArrayOf(2)) })
        // Once taken up, the invitation no longer appears among the guest's pending ones.
        assertTrue(runBlocking { guest.fetchLockIds() }.isEmpty())
    }

    @Test
    fun aButtonConfigIsSavedUnderTheBackendsId() {
        val remote = added("Remote")
        // Device user id -2 goes out as 254, and the returned id must match the one stored in the
        // server device's htpDevice buttonConfigs.
        val id = runBlocking { owner.saveButtonConfig(AccessoryId(remote), ButtonConfigEntry((-2).toByte(), 1, 2, 3)) }
        assertTrue(sent, sent.contains("\"payload\":{\"deviceId\":\"$remote\",\"deviceUserId\":254,\"button\":1,\"clickPattern\":2,\"action\":3}"))
        assertEquals(listOf(id), TestBackend.server.devices.single { it["id"] == remote }["htpDevice"].let { (it as Map<*, *>)["buttonConfigs"] as List<*> }.map { (it as Map<*, *>)["id"] })
        // An IOException in the client maps to NetworkException.
        fails<NetworkException> { repository(failure = IOException("no route")).saveButtonConfig(AccessoryId(remote), ButtonConfigEntry(1, 1, 1, 1)) }
    }

    @Test
    fun aDeviceStateIsSynchronized() {
        val device = added()
        val update = AccessoryUpdate(isCharging = true, batteryLevel = 80, alarmState = AlarmState.off)
        // The sync returns the device, whose deviceId must match; the stored battery level is then
        // read back through getDevice.
        assertEquals(device, runBlocking { owner.synchronizeDevice(AccessoryId(device), update) }.deviceId)
        assertTrue(sent, sent.contains("\"variables\":{\"id\":\"$device\",\"payload\":{\"isCharging\":true,\"batteryLevel\":80,"))
        assertEquals(80, runBlocking { owner.getDevice(LockId(device)) }.batteryLevel)
        // The guest has no access to this device, so the sync is refused.
        fails<BackendApiException> { guest.synchronizeDevice(AccessoryId(device), update) }
    }

    @Test
    fun aLockIsSharedWithAUser() {
        val lock = added()
        val share = shared(lock)
        // The schedule list goes out even when empty; an absent access user is left out.
        assertTrue(sent, sent.contains("\"permission\":\"user\",\"validFrom\":10,\"validDuration\":20,\"schedule\":[]}}"))
        // The pending invite lists the share under the username it was created for.
        assertEquals(listOf(share.id to "bob"), runBlocking { owner.fetchPendingInvites(LockId(lock)) }.map { it.id to it.username })
        fails<NetworkException> { repository(failure = IOException("no route")).shareLock(LockId(lock), "bob", "1234", XLUserLevel.User, 10, 20, emptyList(), true, null) }
    }

    @Test
    fun aFingerprintCommandGoesOutUnsigned() {
        val scanner = added("Scanner")
        // Fingerprint id -3 goes out as 253 and user id -1 as 255; the assertion expects Close to
        // be sent as action 2.
        val id = runBlocking { owner.sendDeviceCommand(LockId(scanner), (-3).toByte(), "Thumb", 2, (-1).toByte(), XLFingerprintAction.Close) }
        assertTrue(sent, sent.contains("\"payload\":{\"deviceId\":\"$scanner\",\"name\":\"Thumb\",\"deviceFingerprintId\":253,\"deviceLockId\":2,\"deviceUserId\":255,\"action\":2}"))
        assertEquals(listOf(id), (TestBackend.server.devices.single { it["id"] == scanner }["htpDevice"] as Map<*, *>)["fingerprints"].let { it as List<*> }.map { (it as Map<*, *>)["id"] })
        // Without a session the server answers 401.
        fails<BackendApiException> { repository().sendDeviceCommand(LockId(scanner), 1, null, 1, 1, XLFingerprintAction.Open) }
    }

    @Test
    fun sharingDetailsLeaveOutTheZeroUserAndClosedSharings() {
        val lock = added()
        val schedule = ScheduleDto("", "Weekdays", setOf(1, 2), 0, 0, 0, 4, ZoneOffset.UTC, null, null)
        val taken = shared(lock, listOf(schedule))
        // 200 does not fit a signed byte: 200.toByte() is -56, which is what the schedule is
        // expected to report as accessUserIdOnLock.
        runBlocking { guest.connectToDevice(taken, 200.toByte(), listOf(2), byteArrayOf(1), byteArrayOf(2)) }
        val open = shared(lock)
        // open stays pending while a third sharing is revoked at once, so only open and taken are
        // expected in sharingEntities.
        runBlocking { owner.revokeShare(shared(lock)) }
        @Suppress("UNCHECKED_CAST")
        val access = TestBackend.server.devices.single { it["id"] == lock }["access"] as MutableList<MutableMap<String, Any?>>
        // This access entry is written into the server's record directly. The expected email set
        // holds only the owner and the guest, so this entry must not appear among the users.
        access += mutableMapOf("id" to "00000000-0000-0000-0000-000000000000", "firstName" to "A", "lastName" to "B", "permission" to "admin", "deviceUserId" to 3, "email" to "net@example.org", "hasRemoteAccess" to false)

        val details = runBlocking { owner.fetchLockSharingDetails(LockId(lock)) }
        assertEquals(lock, details.deviceBackend.deviceId)
        val users = details.accessUserWithSchedules.map { it as AccessUserWithSchedules }
        assertEquals(setOf(ownerEmail, guestEmail), users.map { it.accessUser.email }.toSet())
        // Each schedule carries its user and the user's slot on the lock as a signed byte.
        assertEquals((-56).toByte(), users.single { it.accessUser.email == guestEmail }.schedules.single().accessUserIdOnLock)
        assertEquals(setOf(open, taken), details.sharingEntities.map { (it as OnlineSharingEntity).shareId }.toSet())
        // A guest with no access to the device cannot read its sharing details.
        fails<BackendApiException> { guest.fetchLockSharingDetails(LockId(added())) }
    }

    @Test
    fun aCameraIsRegisteredWithItsAddressesOnlyWhenKnown() {
        val did = "DID ${UUID.randomUUID()}"
        val id = runBlocking { owner.registerCamera(did, "C1", "p&w", "1.0", true, null, "10.0.0.2") }
        // Values are URL-encoded; a controllable camera is not added as admin; the missing WAN address is left out.
        assertTrue(sent, sent.contains("\"payload\":{\"DiD\":\"${did.replace(' ', '+')}\",\"model\":\"C1\",\"addAsAdmin\":false,\"firmwareVersion\":\"1.0\",\"camera\":{\"password\":\"p%26w\",\"ipLan\":\"10.0.0.2\"}}"))
        val camera = TestBackend.server.devices.single { it["id"] == id }["htpDevice"] as Map<*, *>
        // The server stores the decoded password and the LAN address, and no WAN address.
        assertEquals(listOf("p&w", "10.0.0.2", null), listOf(camera["password"], camera["ipLan"], camera["ipWan"]))
        // Without a session the registration is refused.
        fails<BackendApiException> { repository().registerCamera("D", "C1", "p", "1.0", false, null, null) }
    }
}
