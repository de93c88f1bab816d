/*
 * Tests how BackendApiException takes its HTTP status, error code and message either from a list
 * of GraphQL errors or from an HTTP failure.
 */
package com.bravenex.ralsarix.network.exception

import com.apollographql.apollo.api.Error
import com.apollographql.apollo.exception.ApolloHttpException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackendApiExceptionTest {

    @Test
    fun graphqlErrorsGiveTheirMessagesAndTheFirstErrorCode() {
        val first = Error.Builder("Code expired").putExtension("code", "CODE_EXPIRED").build()
        val second = Error.Builder("Try again").putExtension("code", "OTHER").build()
        // With GraphQL errors the status is 200. errorCode is the "code" extension of the first
        // error only, and message joins every error's message with ", ".
        val exception = BackendApiException(listOf(first, second))
        assertEquals(200, exception.httpStatusCode)
        assertEquals("CODE_EXPIRED", exception.errorCode)
        assertEquals("Code expired, Try again", exception.message)
    }

    @Test
    fun noErrorsGiveNoMessageAndAnHttpFailureKeepsItsStatus() {
        // An empty error list gives a null message. An ApolloHttpException keeps its 401 status
        // and yields no error code.
        assertNull(BackendApiException(emptyList()).message)
        val http = BackendApiException(ApolloHttpException(401, emptyList(), null, "Unauthorized", null))
        assertEquals(401, http.httpStatusCode)
        assertNull(http.errorCode)
    }
}
