package app.api.adapter

import app.graphql.DisconnectAccessoryData
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField
import app.json.JsonReader
import app.json.JsonWriter

object DisconnectAccessoryAdapter : Interceptor<DisconnectAccessoryData> {
    val responseNames: List<String> = listOf("disconnectAccessory")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DisconnectAccessoryData {
        // The elvis below only catches null. A false result is kept, and only an absent key
        // reaches throwMissingField.
        var disconnectAccessory: Boolean? = null
        // Loops while the name at index 0, "disconnectAccessory", matches. A duplicate key keeps
        // the last boolean.
        while (reader.selectName(responseNames) == 0) {
            disconnectAccessory = Adapters.booleanAdapter.resolve(reader, customScalarAdapters)
        }
        return DisconnectAccessoryData(
            disconnectAccessory ?: throwMissingField(reader, "disconnectAccessory"),
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisconnectAccessoryData) {
        writer.name("disconnectAccessory")
        // Writes the boolean under the same key resolve reads.
        Adapters.booleanAdapter
            .dispatch(writer, customScalarAdapters, value.disconnectAccessory)
    }
}
