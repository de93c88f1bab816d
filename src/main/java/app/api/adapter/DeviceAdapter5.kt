/*
 * Reads and writes DeviceData5, whose required device field is a nested object handled by
 * GeofencesAdapter. In both directions, obj(false) opens and closes that object around the
 * delegate without buffering.
 */
package app.api.adapter

import app.graphql.DeviceData5
import app.graphql.GeofencesData
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField

object DeviceAdapter5: Adapter<DeviceData5> {
    private val RESPONSE_FIELDS = listOf("device")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceData5 {
        var device: GeofencesData? = null
        while (true) {
            // The when result is assigned on each pass, so a repeated device key keeps the last
            // object read, and break exits before any assignment.
            device = when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> GeofencesAdapter.obj(false)
                    .fromJson(reader, customScalarAdapters) as GeofencesData
                else -> break
            }
        }
        return DeviceData5(if (null == device) missingField(reader, "device") else device)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceData5) {
        writer.name("device")
        GeofencesAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value.device)
    }
}
