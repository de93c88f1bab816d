/*
 * Covers several generated queries and mutations using the default scalar adapters. request
 * renders each operation's request JSON so the tests can look for its operation name and
 * variables, and respond parses a canned data object. The checks also show which result fields are
 * required: when one is missing, data is null and the response holds an exception, with no throw
 * reaching the test.
 */
package app.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.composeJsonRequest
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.parseResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Requests and responses go through the operations' own variable writers and response adapters. */
@RunWith(RobolectricTestRunner::class)
class GraphqlOperationsTest {

    /**
     * No scalar adapters are passed, so only the defaults are used when writing the request.
     */
    private fun request(operation: Operation<*>): String =
        Buffer().also { operation.composeJsonRequest(BufferedSinkJsonWriter(it)) }.readUtf8()

    private fun <D : Operation.Data> respond(operation: Operation<D>, json: String) =
        operation.parseResponse(BufferedSourceJsonReader(Buffer().writeUtf8(json)))

    @Test
    fun checkEmailSendsTheAddressAndReadsAvailability() {
        val query = CheckEmailQuery("ann@example.org")
        val body = request(query)
        assertTrue(body, body.contains("\"operationName\":\"checkEmail\""))
        assertTrue(body, body.contains("\"variables\":{\"email\":\"ann@example.org\"}"))

        val response = respond(query, """{"data":{"checkEmail":{"available":false}}}""")
        assertNull(response.exception)
        // available parses to false, the value in the response.
        assertEquals(false, response.data!!.checkEmail.available)
    }

    @Test
    fun aMissingRequiredFieldFailsTheResponse() {
        // An empty checkEmail object lacks available, so the whole data comes back null.
        val response = respond(CheckEmailQuery("ann@example.org"), """{"data":{"checkEmail":{}}}""")
        assertNull(response.data)
        assertNotNull(response.exception)
    }

    @Test
    fun removeDeviceWritesTheIdAndReadsTheFlag() {
        val mutation = RemoveDeviceMutation("dev-7")
        assertTrue(request(mutation).contains("\"variables\":{\"deviceId\":\"dev-7\"}"))
        // The data class compares by value, so a freshly built instance equals the parsed data.
        assertEquals(RemoveDeviceData(removeDevice = true), respond(mutation, """{"data":{"removeDevice":true}}""").data)
    }

    @Test
    fun nestedResultObjectsAreReadThroughTheirOwnAdapters() {
        val limit = respond(CheckUserLimitQuery("dev-7"), """{"data":{"checkUserLimit":{"canUserBeAdded":true}}}""")
        assertEquals(true, limit.data!!.checkUserLimit.canUserBeAdded)

        // Twelve rule names; each becomes a key mapped to a pattern string built from it.
        val names = listOf("city", "countryCode", "department", "email", "firstName", "function", "lastName",
            "mobile", "phone", "postalCode", "street", "title")
        // For example, email becomes "email":"/^email$/"; the dollar sign before the closing slash
        // is literal, because a slash follows it rather than a name.
        val rules = names.joinToString(",", "{", "}") { "\"$it\":\"/^$it$/\"" }
        val response = respond(ValidationRulesQuery(), """{"data":{"validationRules":$rules}}""")
        assertNull(response.exception)
        assertEquals("/^email$/", response.data!!.validationRules.email)
        assertEquals("/^title$/", response.data!!.validationRules.title)
    }

    @Test
    fun requestPasswordResetSendsTheAddressAndReadsTheOutcome() {
        val mutation = RequestPasswordResetMutation("ann@example.org")
        val body = request(mutation)
        assertTrue(body, body.contains("\"operationName\":\"requestPasswordReset\""))
        assertTrue(body, body.contains("\"variables\":{\"email\":\"ann@example.org\"}"))

        val sent = respond(mutation, """{"data":{"resetPassword":{"success":true,"message":null}}}""")
        assertEquals(ResetPassword(success = true, message = null), sent.data!!.resetPassword)
        // A resetPassword object without success fails to parse, so success is required while
        // message may be null.
        assertNotNull(respond(mutation, """{"data":{"resetPassword":{"message":"unknown"}}}""").exception)
    }

    @Test
    fun changeRemoteAccessWritesTheInputObjectAndReadsTheFlag() {
        val mutation = ChangeRemoteAccessMutation(app.input.ChangeRemoteAccessInput("dev-7", "user-3", true))
        val body = request(mutation)
        // The input object is written nested under the payload variable, with its fields in the
        // order deviceId, appUserId, hasRemoteAccess.
        assertTrue(body, body.contains("\"payload\":{\"deviceId\":\"dev-7\",\"appUserId\":\"user-3\",\"hasRemoteAccess\":true}"))
        assertEquals(true, respond(mutation, """{"data":{"changeRemoteAccess":true}}""").data!!.changeRemoteAccess)
    }

    @Test
    fun sendBridgeCommandReadsTheBridgeAnswerAndNeedsItsCode() {
        val mutation = SendBridgeCommandMutation(app.input.SendBridgeCommandInput("Open", "bridge-1", "{}"))
        val answer = respond(mutation, """{"data":{"sendBridgeCommand":{"response":"{}","responseCode":4097,"responseMessage":null}}}""")
        // The constructor takes response, message and code in that order: the parsed 4097 lands in
        // the third place and the null message in the second.
        assertEquals(SendBridgeCommand("{}", null, 4097), answer.data!!.sendBridgeCommand)
        // Without responseCode the parse fails.
        assertNotNull(respond(mutation, """{"data":{"sendBridgeCommand":{"response":"{}"}}}""").exception)
    }

    @Test
    fun synchronisationQueriesSendTheDeviceAndReadItsAccessUsersAndConnections() {
        // includeMe is written as true although the query was built from the device id alone.
        assertTrue(request(LoadSynchronisationDataQuery("dev-7")).contains("\"variables\":{\"deviceId\":\"dev-7\",\"includeMe\":true}"))

        val query = DownloadDeviceAccessUsersAndConnectionsQuery("dev-7")
        val device = respond(query, """{"data":{"device":{"accessUsers":[null],"parents":[],"children":[]}}}""").data!!.device
        // A null entry in accessUsers is kept as null, so the list elements are nullable.
        assertEquals(listOf(null), device.accessUsers)
        assertTrue(device.children.isEmpty())
        // Without children the parse fails, even though parents is present.
        assertNotNull(respond(query, """{"data":{"device":{"accessUsers":[],"parents":[]}}}""").exception)
    }
}
