/*
 * Turns an object into AddAsOwnerData by reading "__typename" first, then rewinding so
 * DeviceAdapter.readDevice can take the device fragment fields from the same object. toJson writes
 * the type name and lets DeviceAdapter.writeDevice add its fields to the same open object, so it
 * emits no braces of its own.
 */
package app.api.adapter

import com.apollographql.apollo.api.StringAdapter
import app.device.DeviceAdapter
import app.graphql.AddAsOwnerData
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object NodeAdapter : Adapter<AddAsOwnerData> {
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AddAsOwnerData {
        var typename: String? = null
        while (reader.selectName(responseNames) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Read the same object again for the fragment fields.
        reader.rewind()
        // Only a reader that can replay the object, such as the buffered one from obj(true),
        // supports this rewind. The "__typename" check comes after this read, so a missing type
        // name throws only after the fragment has been read.
        val deviceFields = DeviceAdapter.readDevice(reader, customScalarAdapters)
        return AddAsOwnerData(
            typename ?: missingField(reader, "__typename"),
            deviceFields,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddAsOwnerData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        DeviceAdapter.writeDevice(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.deviceBackend,
        )
    }
}
