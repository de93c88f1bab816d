/*
 * Checks how ConnectBridgeMutation writes its optional pinCode: Absent leaves the key out,
 * Present(null) writes an explicit null and Present with a value writes that value. shareId is
 * written in every case.
 */
package app.graphql

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.MapJsonWriter
import org.junit.Assert.assertEquals
import org.junit.Test

class ConnectBridgeMutationTest {

    /**
     * serializeVariables writes only name and value pairs, so the test opens and closes the
     * enclosing object itself; MapJsonWriter collects the pairs into a map, which root returns.
     */
    private fun variables(mutation: ConnectBridgeMutation): Any? {
        val writer = MapJsonWriter()
        writer.beginObject()
        mutation.serializeVariables(writer, CustomScalarAdapters.Empty, false)
        writer.endObject()
        return writer.root()
    }

    @Test
    fun pinCodeIsSentOnlyWhenGiven() {
        assertEquals(mapOf("shareId" to "s1"), variables(ConnectBridgeMutation("s1", Optional.Absent)))
        assertEquals(mapOf("shareId" to "s1", "pinCode" to null), variables(ConnectBridgeMutation("s1", Optional.Present(null))))
        assertEquals(mapOf("shareId" to "s1", "pinCode" to "1234"), variables(ConnectBridgeMutation("s1", Optional.Present("1234"))))
    }
}
