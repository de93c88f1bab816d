/*
 * Checks that a signed-in account starts without devices and then sees the lock it registers, with
 * its name, owner permission and user id. A second account neither lists that lock nor can fetch
 * it.
 */
package app.backend

import app.input.Permission
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.network.exception.BackendApiException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account job against the backend replacement server: register, confirm by the mailed code, log in, see the own devices. */
@RunWith(RobolectricTestRunner::class)
class BackendRepositoryAccountTest {
    @Test
    fun aRegisteredAccountLogsInAndSeesItsDevices() = runBlocking {
        val client = TestBackend.client(TestBackend.signIn())
        val repository = BackendRepository(client, client)
        assertEquals(emptyList<String>(), repository.getDevices().map { it.device.name })
        // An owner registration with user id 3; the returned deviceId becomes the LockId checked
        // below.
        val lock = LockId(repository.createAccessRequest("Front door", "SN-account-test", byteArrayOf(1), byteArrayOf(2), 3, 0x1234).deviceId)
        val devices = repository.getDevices().map { it.device }
        // Each device is flattened to id, name, permission and user id, so one comparison covers
        // all four fields.
        assertEquals(listOf(listOf(lock.value, "Front door", Permission.owner, 3)), devices.map { listOf(it.deviceId, it.name, it.permission, it.deviceUserId) })
        // Another account does not see it.
        val other = BackendRepository(TestBackend.client(TestBackend.signIn()), client)
        assertEquals(emptyList<String>(), other.getDevices().map { it.device.name })
        try {
            // Fetching another account's device by id is refused with NOT_FOUND instead of
            // returning it.
            other.getDevice(lock)
            fail()
        } catch (e: BackendApiException) {
            assertEquals("NOT_FOUND", e.errorCode)
        }
    }
}
