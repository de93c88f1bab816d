/*
 * Reads and writes UpdateKeypadData, whose required "updateKeypad" object holds a device id that
 * DeviceIdAdapter4 handles.
 */
package app.api.adapter

import app.graphql.UpdateKeypad
import app.graphql.UpdateKeypadData
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object UpdateKeypadAdapter : Adapter<UpdateKeypadData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateKeypadData {
        var updateKeypad: UpdateKeypad? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) opens the nested object and passes a streaming reader to
                // DeviceIdAdapter4, which needs no buffering because it never rewinds. If the id
                // is absent, that adapter's own "deviceId" check fails before the check below.
                0 -> updateKeypad = DeviceIdAdapter4.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
            // A missing "updateKeypad" goes to missingField.
            return UpdateKeypadData(updateKeypad = updateKeypad ?: missingField(reader, "updateKeypad"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateKeypadData) {
        writer.name("updateKeypad")
        // The wrapper writes the braces of the nested object, and DeviceIdAdapter4 writes only
        // "deviceId" inside them.
        DeviceIdAdapter4.obj(false).toJson(writer, customScalarAdapters, value.updateKeypad)

    }

    val RESPONSE_NAMES = listOf("updateKeypad")
}
