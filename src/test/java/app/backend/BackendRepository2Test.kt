/*
 * Exercises BackendRepository2, which works without a session, on the password reset and status
 * calls. Each test uses a fresh random email. The client hook stores the last request body in
 * sent, so the tests can check which GraphQL operation and variables went out. A failure passed to
 * repository is handed to the test client, and the tests expect it to come back converted.
 */
package app.backend

import app.graphql.LoginMutation
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.ralsarix.network.exception.NetworkTimeoutException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.SocketTimeoutException
import java.util.UUID

/** The account calls without a session, against the backend replacement server (stubs/backend). */
@RunWith(RobolectricTestRunner::class)
class BackendRepository2Test {
    private var sent = ""
    private val email = "ann-${UUID.randomUUID()}@example.org"

    private fun repository(failure: Exception? = null) = BackendRepository2(TestBackend.client(failure = failure) { sent = it })

    @Test
    fun aPasswordIsResetWithTheMailedSecurityCode() {
        // Signing in first creates the account with the old password, so the reset has a password
        // to replace.
        runBlocking { TestBackend.signIn(email, "old-pw") }
        val repository = repository()
        assertTrue(runBlocking { repository.confirmEmail(email) }.success)
        // Exchanges the security code mailed by the server for the reset code that goes out with
        // the new password; the request is sent as getPasswordResetCode.
        val resetCode = runBlocking { repository.fetchCredentials(email, TestBackend.server.lastCode(email)!!) }
        assertTrue(sent, sent.contains("\"operationName\":\"getPasswordResetCode\""))

        assertTrue(runBlocking { repository.requestPasswordReset(email, resetCode, "new-pw") })
        // sent holds only the last request, so each check on it follows directly after the call it
        // is about.
        assertTrue(sent, sent.contains("\"variables\":{\"email\":\"$email\",\"code\":\"$resetCode\",\"password\":\"new-pw\"}"))
        // After the reset the new password logs in, and the old one is refused with
        // WRONG_PASSWORD.
        assertTrue(runBlocking { repository.execute(LoginMutation(email, "new-pw", "push-1")) }.login.accessToken != null)
        try {
            runBlocking { repository.execute(LoginMutation(email, "old-pw", "push-1")) }
            fail()
        } catch (e: BackendApiException) {
            assertEquals("WRONG_PASSWORD", e.errorCode)
        }
    }

    @Test
    fun failuresBecomeTheBackendsOwnExceptions() {
        runBlocking { TestBackend.signIn(email) }
        // fetchStatus is expected to be false for this freshly signed-in account.
        assertFalse(runBlocking { repository().fetchStatus(email) })
        try {
            // A code that was never mailed is refused by the server and surfaces as a
            // BackendApiException carrying the server's error code.
            runBlocking { repository().fetchCredentials(email, "not-mailed") }
            fail()
        } catch (e: BackendApiException) {
            assertEquals("UNKNOWN_CODE", e.errorCode)
        }
        try {
            // A socket timeout in the client is expected to come out as NetworkTimeoutException;
            // any other type escapes the catch and fails the test.
            runBlocking { repository(SocketTimeoutException("slow")).confirmEmail(email) }
            fail()
        } catch (e: NetworkTimeoutException) {
        }
    }
}
