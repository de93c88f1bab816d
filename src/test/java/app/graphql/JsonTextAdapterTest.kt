/*
 * Checks that StringAdapter round-trips arbitrary JSON: reading an object yields its compact text,
 * and writing that text back yields structured JSON rather than one quoted string.
 */
package app.graphql

import app.graphql.adapter.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class JsonTextAdapterTest {

    @Test
    fun readsAnyJsonValueAsItsTextAndWritesTheTextBackAsJson() {
        val reader = BufferedSourceJsonReader(Buffer().writeUtf8("""{"a":[1,true,"x"]}"""))
        val text = StringAdapter().fromJson(reader, CustomScalarAdapters.Empty)
        assertEquals("""{"a":[1,true,"x"]}""", text)

        val writer = MapJsonWriter()
        StringAdapter().toJson(writer, CustomScalarAdapters.Empty, text)
        // MapJsonWriter builds Kotlin maps and lists, so this equality shows the text was written
        // back as parsed JSON.
        assertEquals(mapOf("a" to listOf(1, true, "x")), writer.root())
    }
}
