/*
 * Maps an object holding one string under id to UpdateDeviceParams and back. fromJson scans names
 * until selectName stops returning 0, and then requires that id was seen. toJson writes the name
 * and the string into an object the caller has already opened.
 */
package app.api.adapter

import app.graphql.UpdateDeviceParams
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdAdapter : Adapter<UpdateDeviceParams> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDeviceParams {
        var id: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter reads the value and advances the reader past it, ready for the
                // next name.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If id is absent, missingField raises the error, so UpdateDeviceParams is never built
        // with a null id.
        return UpdateDeviceParams(id = id
            ?: missingField(reader, "id")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateDeviceParams) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES = listOf("id")
}
