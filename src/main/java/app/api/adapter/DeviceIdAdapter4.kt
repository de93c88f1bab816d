/*
 * Maps a JSON object with one required string, "deviceId", to UpdateKeypad and back.
 * UpdateKeypadAdapter uses it for its nested "updateKeypad" object.
 */
package app.api.adapter

import app.graphql.UpdateKeypad
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter

object DeviceIdAdapter4 : Adapter<UpdateKeypad> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateKeypad {
        var deviceId: String? = null
        // Stores "deviceId" when selectName reports index 0 and leaves the loop on any other
        // result. An empty object therefore ends the loop with deviceId still null.
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deviceId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
            // deviceId is required; an absent field goes to missingField.
            return UpdateKeypad(deviceId = deviceId ?: missingField(reader, "deviceId"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateKeypad) {
        writer.name("deviceId")
        // Only the name and the string are written. The surrounding braces come from the
        // obj(false) wrapper that UpdateKeypadAdapter puts around this adapter.
        StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    }

    val RESPONSE_NAMES = listOf("deviceId")
}
