package app.ui.screens2

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test

class ParamUtilsTest {

    @Test
    fun encodesTheValueButNotTheName() {
        val payload = buildJsonObject { putEncodedParam("model name", "a b&c") }

        assertEquals("a+b%26c", payload["model name"]!!.jsonPrimitive.content)
    }
}
