/*
 * Sends the camera payload, given as JSON text, through the JSONObject scalar adapter and checks
 * that the variables hold it as a nested JSON object rather than as a quoted string.
 */
package app.graphql

import app.graphql.scalar.JSONObjectAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.composeJsonRequest
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import okio.Buffer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The camera payload (JSON text) goes out through the JSONObject scalar as an object, not a string. */
@RunWith(RobolectricTestRunner::class)
class AddCameraAsOwnerMutationTest {

    @Test
    fun payloadIsSentAsAJsonObject() {
        // The adapter is registered under its scalar type, so composeJsonRequest uses it to write
        // the payload variable.
        val scalars = CustomScalarAdapters.Builder().add(JSONObjectAdapter.type, JSONObjectAdapter()).build()
        val body = Buffer().also {
            AddCameraAsOwnerMutation("""{"DiD":"cam-1","addAsAdmin":false}""").composeJsonRequest(BufferedSinkJsonWriter(it), scalars)
        }.readUtf8()
        // The payload's keys and values appear unescaped, in the same order as in the input text.
        assertTrue(body, body.contains("\"variables\":{\"payload\":{\"DiD\":\"cam-1\",\"addAsAdmin\":false}}"))
    }
}
