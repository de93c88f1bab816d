package app.api.adapter

import app.graphql.UpdateLanlaVelData
import app.graphql.UpdateLanlaVelMutation
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Wraps the single "updateLanlaVel" field, whose nested object is read and written through
 * DeviceIdInputAdapter2 with the same flag both ways.
 */
object UpdateLanlaVelAdapter : Adapter<UpdateLanlaVelData> {
    val RESPONSE_NAMES = listOf("updateLanlaVel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLanlaVelData {
        var updateLanlaVel: UpdateLanlaVelMutation? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> updateLanlaVel =
                    DeviceIdInputAdapter2.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Checked after the loop, so an absent key is reported by name instead of null reaching
        // UpdateLanlaVelData.
        if (updateLanlaVel == null) missingField(reader, "updateLanlaVel")
        return UpdateLanlaVelData(updateLanlaVel)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateLanlaVelData) {
        writer.name("updateLanlaVel")
        DeviceIdInputAdapter2.obj(false).toJson(writer, customScalarAdapters, value.updateLanlaVel)
    }

}
