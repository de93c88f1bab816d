/*
 * Runs Apollo adapters through map-based JSON readers and writers, so results compare as plain
 * maps and values. Input objects write only present Optional fields plus their required fields.
 * Enum adapters map a known raw string to its constant and any other string to UNKNOWN__.
 */
package adapters

import app.input.AudioDisplayInput
import app.input.LockStatus2
import app.input.SendBridgeCommandInput
import app.input.Tariff2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.obj
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TypeAdapterTest {

    /**
     * obj() writes the value as a JSON object into the MapJsonWriter, and root() returns the built
     * map. CustomScalarAdapters.Empty is enough because these types use no custom scalars.
     */
    private fun <T : Any> write(adapter: com.apollographql.apollo.api.Adapter<T>, value: T): Any? =
        MapJsonWriter().apply { adapter.obj().toJson(this, CustomScalarAdapters.Empty, value) }.root()

    @Test
    fun inputObjectsLeaveAbsentFieldsOutAndWriteRequiredOnes() {
        // Only acousticSignal is present, so the written map has just that key.
        assertEquals(
            mapOf("acousticSignal" to 2),
            write(TypeAdapter.AUDIO_DISPLAY_INPUT, AudioDisplayInput(acousticSignal = Optional.present(2)))
        )
        assertEquals(
            mapOf("command" to "reboot", "deviceId" to "d1", "params" to "{}"),
            write(InputAdapter.sendCommandAdapter, SendBridgeCommandInput("reboot", "d1", "{}"))
        )
    }

    @Test
    fun enumsReadTheirRawValueAndUnknownValuesFallBack() {
        // beginObject and nextName leave the reader on the value under "v", so fromJson reads the
        // raw string itself.
        fun read(adapter: com.apollographql.apollo.api.Adapter<Any>, raw: String) =
            adapter.fromJson(MapJsonReader(mapOf("v" to raw)).apply { beginObject(); nextName() }, CustomScalarAdapters.Empty)
        assertEquals(LockStatus2.locked, read(TypeAdapter.LOCK_STATUS, "locked"))
        assertEquals(LockStatus2.UNKNOWN__, read(TypeAdapter.LOCK_STATUS, "jammed"))
        // InputAdapter(3) is the adapter that yields Tariff2 here. "gold" is not one of its
        // values.
        assertEquals(Tariff2.UNKNOWN__, read(InputAdapter(3), "gold"))
    }
}
