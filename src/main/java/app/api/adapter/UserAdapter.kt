/*
 * Reads an AddAsAdmin from one object in two passes: "__typename" first, then, after a rewind, the
 * fields that DeviceAdapter.readDevice takes. toJson writes value.deviceBackend through
 * DeviceAdapter.writeDevice. AddAsAdminAdapter reaches this adapter through obj(true), whose
 * buffered copy of the object is what rewind replays.
 */
package app.api.adapter

import app.device.DeviceAdapter
import app.graphql.AddAsAdmin
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object UserAdapter : Adapter<AddAsAdmin> {
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AddAsAdmin {
        var typename: String? = null
        while (reader.selectName(responseNames) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Read the same object again for the fragment fields.
        reader.rewind()
        // The type-name check comes after this call, so an object lacking "__typename" is fully
        // read through DeviceAdapter before missingField throws.
        val deviceFields = DeviceAdapter.readDevice(reader, customScalarAdapters)
        return AddAsAdmin(
            typename ?: missingField(reader, "__typename"),
            deviceFields,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddAsAdmin) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        DeviceAdapter.writeDevice(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.deviceBackend,
        )
    }
}
