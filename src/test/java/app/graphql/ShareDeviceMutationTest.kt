/*
 * Round-trips ShareDeviceMutation through Apollo's request composer and response parser. The input
 * is serialized under the shareDeviceInput variable, and a response whose shareDevice field is a
 * plain string must parse into ShareDeviceData.
 */
package app.graphql

import app.input.Permission
import app.input.ShareDeviceInput
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.composeJsonRequest
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.parseResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ShareDeviceMutationTest {

    @Test
    fun sendsTheInputAsPayloadAndReadsTheShareId() {
        val mutation = ShareDeviceMutation(
            ShareDeviceInput("dev-7", "ann", "1234", Permission.user, 100, 3600, Optional.present(emptyList<Any>()), Optional.absent()),
        )
        val body = Buffer().also { mutation.composeJsonRequest(BufferedSinkJsonWriter(it)) }.readUtf8()
        // Only a prefix of the input object is matched, so the order of the fields up to
        // permission matters; the enum is written as its bare name. Passing the body as the
        // message prints it when the check fails.
        assertTrue(body, body.contains("\"shareDeviceInput\":{\"deviceId\":\"dev-7\",\"username\":\"ann\",\"pinCode\":\"1234\",\"permission\":\"user\""))
        // Apollo leaves Optional.absent() input fields out of the JSON, and the body must carry no
        // dummyUserId key at all.
        assertTrue(body, !body.contains("dummyUserId"))

        // The response is wrapped in the data envelope that a GraphQL server returns.
        val response = mutation.parseResponse(BufferedSourceJsonReader(Buffer().writeUtf8("""{"data":{"shareDevice":"share-9"}}""")))
        assertEquals(ShareDeviceData("share-9"), response.data)
    }
}
