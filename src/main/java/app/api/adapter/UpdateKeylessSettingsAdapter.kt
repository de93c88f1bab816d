/*
 * Converts between UpdateKeylessSettings and a JSON object with one required Boolean field,
 * "updateKeylessSettings".
 */
package app.api.adapter

import app.graphql.UpdateKeylessSettings
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.BooleanAdapter

object UpdateKeylessSettingsAdapter : Adapter<UpdateKeylessSettings> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateKeylessSettings {
        var updateKeylessSettings: Boolean? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                // BooleanAdapter reads the value. The nullable local variable only records whether
                // the key appeared, because any selectName result other than 0 ends the loop.
                0 -> updateKeylessSettings = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
            // The Boolean is required: an absent field reaches missingField, so false is
            // never assumed as a default.
            return UpdateKeylessSettings(updateKeylessSettings = updateKeylessSettings ?: missingField(reader, "updateKeylessSettings"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateKeylessSettings) {
        writer.name("updateKeylessSettings")
        // Writes only the field name and the Boolean, so the caller must already have opened the
        // surrounding object.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.updateKeylessSettings)

    }

    /**
     * This list has one entry, so 0 is the only branch the read loop handles.
     */
    val RESPONSE_NAMES = listOf("updateKeylessSettings")
}
