/*
 * Builds a Child from one object in two passes: first only "__typename" is taken, then the reader
 * is rewound so DeviceAdapter4.read can take the fragment fields from the same object. Writing
 * mirrors this, emitting "__typename" and then letting DeviceAdapter4.write add its fields to the
 * same open object.
 */
package app.api.adapter

import com.apollographql.apollo.api.StringAdapter
import app.device.DeviceAdapter4
import app.graphql.Child
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DeviceNodeAdapter : Adapter<Child> {
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Child {
        var typename: String? = null
        while (reader.selectName(responseNames) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Read the same object again for the fragment fields.
        reader.rewind()
        // Without the rewind, this read would start after the last field and find nothing.
        // Rewinding needs a reader that can replay the object, such as the buffered one from
        // obj(true).
        val connectedDeviceFields = DeviceAdapter4.read(reader, customScalarAdapters)
        return Child(
            typename ?: missingField(reader, "__typename"),
            connectedDeviceFields,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Child) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        DeviceAdapter4.write(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.connectedDevice,
        )
    }
}
