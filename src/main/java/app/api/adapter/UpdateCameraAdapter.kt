/*
 * Converts the updateCamera result data, {"updateCamera": {...}}, to UpdateCameraData and back.
 * The nested object goes to DeviceIdAdapter2 through a streaming obj(false) wrapper, and the outer
 * key is required.
 */
package app.api.adapter

import app.graphql.UpdateCameraData
import app.graphql.UpdateCameraRequest
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object UpdateCameraAdapter : Adapter<UpdateCameraData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCameraData {
        var updateCamera: UpdateCameraRequest? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) begins the nested object, lets DeviceIdAdapter2 read deviceId, and
                // ends it. A repeated key keeps the last object.
                0 -> updateCamera = DeviceIdAdapter2.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing updateCamera key throws through missingField.
        return UpdateCameraData(
            updateCamera = updateCamera ?: missingField(reader, "updateCamera")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCameraData) {
        writer.name("updateCamera")
        // Uses the same wrapper as reading, so a written value parses back through fromJson.
        DeviceIdAdapter2.obj(false).toJson(writer, customScalarAdapters, value.updateCamera)
    }

    val RESPONSE_NAMES = listOf("updateCamera")
}
