/*
 * Reads and writes the payload of an update mutation, which this code reduces to one device
 * identifier string.
 */
package app.api.adapter

import app.graphql.UpdateLanlaVelMutation
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter

/**
 * Maps UpdateLanlaVelMutation to an object holding one required "deviceId" field.
 */
object DeviceIdInputAdapter2 : Adapter<UpdateLanlaVelMutation> {
    val RESPONSE_NAMES = listOf("deviceId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLanlaVelMutation {
        var deviceId: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deviceId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Reached when the object ended without a "deviceId" key. missingField throws instead of
        // returning, so deviceId counts as non-null below.
        if (deviceId == null) missingField(reader, "deviceId")
        return UpdateLanlaVelMutation(deviceId)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateLanlaVelMutation) {
        // Only the name and value are written here. UpdateLanlaVelAdapter's obj wrapper opens and
        // closes the surrounding object.
        writer.name("deviceId")
        StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    }

}
