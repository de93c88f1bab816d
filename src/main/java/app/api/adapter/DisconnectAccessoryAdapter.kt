/*
 * Converts between the boolean "disconnectAccessory" field and DisconnectAccessoryData, with
 * BooleanAdapter doing the value conversion in both directions.
 */
package app.api.adapter

import app.graphql.DisconnectAccessoryData
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter

object DisconnectAccessoryAdapter : Adapter<DisconnectAccessoryData> {
    val responseNames: List<String> = listOf("disconnectAccessory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DisconnectAccessoryData {
        // The elvis below only catches null. A false result is kept, and only an absent key
        // reaches missingField.
        var disconnectAccessory: Boolean? = null
        while (reader.selectName(responseNames) == 0) {
            // BooleanAdapter expects a JSON boolean. The loop ends at the first selectName result
            // other than 0, and it keeps the last value if the key appears twice.
            disconnectAccessory = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        return DisconnectAccessoryData(
            disconnectAccessory ?: missingField(reader, "disconnectAccessory"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisconnectAccessoryData) {
        // Writes the field name and then the boolean; the caller opens and closes the surrounding
        // object.
        writer.name("disconnectAccessory")
        BooleanAdapter
            .toJson(writer, customScalarAdapters, value.disconnectAccessory)
    }
}
