/*
 * Converts the updateDevice result data, {"updateDevice": {...}}, to UpdateDeviceData and back.
 * The nested object is read and written by IdAdapter through a streaming obj(false) wrapper.
 */
package app.api.adapter

import app.graphql.UpdateDeviceData
import app.graphql.UpdateDeviceParams
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object UpdateDeviceAdapter : Adapter<UpdateDeviceData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDeviceData {
        var updateDevice: UpdateDeviceParams? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) begins the nested object, passes the reader to IdAdapter, and ends
                // the object after it returns. A repeated key keeps the last value.
                0 -> updateDevice = IdAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If updateDevice never appeared, missingField throws instead of building data without it.
        return UpdateDeviceData(
            updateDevice = updateDevice ?: missingField(reader, "updateDevice")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateDeviceData) {
        writer.name("updateDevice")
        // Mirrors fromJson, so a written value has the shape fromJson reads.
        IdAdapter.obj(false).toJson(writer, customScalarAdapters, value.updateDevice)
    }

    val RESPONSE_NAMES = listOf("updateDevice")
}
