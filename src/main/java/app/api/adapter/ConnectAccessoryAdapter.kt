/*
 * Maps the connectAccessory response to ConnectAccessoryData and back, reading and writing its
 * single Boolean with Apollo's BooleanAdapter.
 */
package app.api.adapter

import app.graphql.ConnectAccessoryData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes the body of the connectAccessory result, a single required Boolean.
 */
object ConnectAccessoryAdapter : Adapter<ConnectAccessoryData> {
    val RESPONSE_NAMES = listOf("connectAccessory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectAccessoryData {
        var connectAccessory: Boolean? = null
        // selectName gives 0 for the one listed name and -1 once no listed name is left, which
        // ends the loop. For {} the variable stays null and missingField throws, and a repeated
        // key keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> connectAccessory = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ConnectAccessoryData(connectAccessory ?: missingField(reader, "connectAccessory"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectAccessoryData) {
        writer.name("connectAccessory")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.connectAccessory)
    }
}
