/*
 * Converts between RemoveDeviceData and a JSON object with one required Boolean field,
 * "removeDevice".
 */
package app.api.adapter

import app.graphql.RemoveDeviceData
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.BooleanAdapter

object RemoveDeviceAdapter : Adapter<RemoveDeviceData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveDeviceData {
        var removeDevice: Boolean? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // BooleanAdapter reads the value itself. The local variable is nullable only so
                // that an unseen key can be told apart from a value that was read.
                0 -> removeDevice = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
            // An absent field goes to missingField rather than defaulting to false.
            return RemoveDeviceData(removeDevice = removeDevice ?: missingField(reader, "removeDevice"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveDeviceData) {
        writer.name("removeDevice")
        // Writes only the name and the Boolean; the caller supplies the enclosing object.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.removeDevice)

    }

    val RESPONSE_NAMES = listOf("removeDevice")
}
