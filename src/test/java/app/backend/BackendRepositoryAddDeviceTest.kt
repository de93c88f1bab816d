/*
 * Checks the requests BackendRepository builds when a device is added as owner or as admin, and
 * the server's refusals. Each test has a random serial. repository() signs in a new account on
 * every call, and all clients write the last request body into sent, so each assertion on sent
 * refers to the latest call. refused runs a call and expects a BackendApiException with the given
 * error code.
 */
package app.backend

import app.input.Permission
import com.bravenex.ralsarix.network.exception.BackendApiException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/** Registering a paired device at the backend replacement server (stubs/backend), as owner or as admin. */
@RunWith(RobolectricTestRunner::class)
class BackendRepositoryAddDeviceTest {
    private var sent = ""
    private val serial = "SN-${UUID.randomUUID()}"

    /** A new signed-in account's repository. */
    private fun repository(): BackendRepository {
        val client = TestBackend.client(runBlocking { TestBackend.signIn() }) { sent = it }
        return BackendRepository(client, client)
    }

    private fun refused(code: String, call: suspend () -> Unit) {
        try {
            runBlocking { call() }
            fail("refused: $code")
        } catch (e: BackendApiException) {
            assertEquals(code, e.errorCode)
        }
    }

    @Test
    fun anOwnerRequestSendsKeysAsHexTheUserUnsignedAndThePaddedCode() {
        // Worked values: the keys 0x0a and -1 go out as hex "0aff", user id -16 goes out unsigned
        // as 240, and code 0xbeef is padded to eight hex digits, "0000beef".
        val device = runBlocking { repository().createAccessRequest("Door", serial, byteArrayOf(0x0a, -1), byteArrayOf(1), (-16).toByte(), 0xbeef) }
        assertTrue(sent, sent.contains("\"operationName\":\"addDeviceAsOwner\""))
        assertTrue(sent, sent.contains("\"variables\":{\"serial\":\"$serial\",\"title\":\"Door\",\"userAES\":\"0aff\",\"userSecret\":\"01\",\"userId\":240,\"authCode\":\"0000beef\"}"))
        assertEquals(listOf("Door", Permission.owner, 240), listOf(device.name, device.permission, device.deviceUserId))
        // A lock that has its owner is refused to a second one.
        refused("DEVICE_ALREADY_REGISTERED") { repository().createAccessRequest("Mine", serial, byteArrayOf(1), byteArrayOf(2), 1, 0xbeef) }
    }

    @Test
    fun anAdminRequestWithoutNameLeavesTheTitleOutAndNeedsTheOwnersCode() {
        // The owner registers with auth code 7; an admin must present the same code.
        runBlocking { repository().createAccessRequest("Door", serial, byteArrayOf(1), byteArrayOf(2), 1, 7) }
        val admin = repository()
        // Code 8 does not match the owner's 7, so it is refused with INVALID_AUTH_CODE.
        refused("INVALID_AUTH_CODE") { admin.submitEncodedPayload(null, serial, byteArrayOf(2), byteArrayOf(3), (-1).toByte(), 8) }
        val device = runBlocking { admin.submitEncodedPayload(null, serial, byteArrayOf(2), byteArrayOf(3), (-1).toByte(), 7) }
        assertTrue(sent, sent.contains("\"operationName\":\"addDeviceAsAdmin\""))
        // With no name, the title variable is left out entirely. User id -1 goes out as 255 and
        // code 7 as "00000007".
        assertTrue(sent, sent.contains("\"variables\":{\"serial\":\"$serial\",\"userAES\":\"02\",\"userSecret\":\"03\",\"userId\":255,\"authCode\":\"00000007\"}"))
        // The admin's device comes back with the owner's title "Door" and admin permission.
        assertEquals(listOf("Door", Permission.admin, 255), listOf(device.name, device.permission, device.deviceUserId))
    }
}
