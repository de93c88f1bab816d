package app.device

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes a [Child]: the `__typename` field, with the fields of the
 * connected device in the same object (handled by [DeviceAdapter4]).
 */
object TypedObjectAdapter : Adapter<Any> {

    val TYPENAME_KEY = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Any {
        var typenameIndex: String? = null

        // Read `__typename` first.
        while (true) {
            // Only a leading __typename is picked up. The first other name ends the loop, so a
            // __typename placed later is reported as missing.
            if (reader.selectName(TYPENAME_KEY) == 0) {
                typenameIndex = StringAdapter
                    .fromJson(reader, customScalarAdapters) as String
            } else {
                break
            }
        }
        // The device fields are then read from the start of the same object.
        reader.rewind()

        val device = DeviceAdapter4.fromJson(
            reader = reader,
            customScalarAdapters = customScalarAdapters
        )

        // If __typename is missing, the error is raised only after DeviceAdapter4 has read the
        // object.
        return Child(
            typename = typenameIndex ?: missingField(reader, "__typename"),
            connectedDevice = device
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any
    ) {
        value as Child
        // Written first so that resolve, which only looks at the leading name, finds it when the
        // value is read back.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        DeviceAdapter4.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.connectedDevice
        )
    }
}
