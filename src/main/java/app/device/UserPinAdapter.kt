/*
 * Reads and writes PinMapping, the element type of LanlaVelAdapter's pinMappings list. id,
 * deviceUserId and pin are all required when reading and are always written.
 */
package app.device

import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object UserPinAdapter : Adapter<PinMapping> {
    private val RESPONSE_NAMES = listOf(
        "id",
        "deviceUserId",
        "pin"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinMapping {
        var id: String? = null
        var deviceUserId: Int? = null
        var pin: String? = null

        // break@loop leaves the while loop itself, and the keys may arrive in any order.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> deviceUserId = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> pin = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A key that never arrived ends the read here, so PinMapping is built only with all three
        // values set.
        if (id == null) missingField(reader, "id")
        if (deviceUserId == null) missingField(reader, "deviceUserId")
        if (pin == null) missingField(reader, "pin")

        // Named arguments make this call independent of PinMapping's parameter order, unlike the
        // positional call in PinMappingAdapter.
        return PinMapping(
            id = id,
            pin = pin,
            deviceUserId = deviceUserId
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PinMapping
    ) {
        // Writes the three keys in RESPONSE_NAMES order, matching what fromJson accepts.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("deviceUserId")
        IntAdapter.toJson(writer, customScalarAdapters, value.deviceUserId)
        writer.name("pin")
        StringAdapter.toJson(writer, customScalarAdapters, value.pin)
    }
}
