/*
 * Converts the deviceId selection of the updateCamera result to UpdateCameraRequest and back.
 * fromJson loops over keys and then requires deviceId, and toJson writes that one key without
 * braces.
 */
package app.api.adapter

import app.graphql.UpdateCameraRequest
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads the { deviceId } object returned for updateCamera. The false.obj() wrapper in
 * UpdateCameraAdapter handles the surrounding braces.
 */
object DeviceIdAdapter2 : Adapter<UpdateCameraRequest> {
    /**
     * selectName returns 0 for deviceId, and the string is stored. Any other result leaves the
     * loop, and a repeated deviceId keeps the last value read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCameraRequest {
        var deviceId: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deviceId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws when deviceId never appeared, so UpdateCameraRequest always gets a
        // non-null string.
        return UpdateCameraRequest(
            deviceId = deviceId ?: missingField(reader, "deviceId")
        )
    }

    /**
     * Writes only the name and value. Calling this without an enclosing object produces invalid
     * JSON, which is why UpdateCameraAdapter wraps it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCameraRequest) {
        writer.name("deviceId")
        StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    }

    val RESPONSE_NAMES = listOf("deviceId")
}
