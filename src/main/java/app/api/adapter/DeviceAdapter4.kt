/*
 * Converts a device query's data to and from JSON: fromJson reads each "device" key through
 * AccountDetailsAdapter, wrapped by Adapters.adapt with true, and builds the data; toJson writes
 * that one key through the same wrapped adapter.
 */
package app.api.adapter

import app.graphql.DeviceQueryData
import app.graphql.DeviceQueryDevice
import app.graphql.AdapterCalls as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Holds the "device" object read through AccountDetailsAdapter. A missing key fails through
 * missingField.
 */
object DeviceAdapter4 : Adapter<DeviceQueryData> {
    /**
     * selectName returns a name's index in this list, so 0 stands for "device".
     */
    val responseNames: List<String> = listOf("device")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DeviceQueryData {
        var device: DeviceQueryDevice? = null
        // Reads on only while the next key is "device"; a repeated key overwrites the earlier
        // value.
        while (reader.selectName(responseNames) == 0) {
            device = Adapters.adapt(AccountDetailsAdapter, true).resolve(reader, customScalarAdapters)
        }
        // When no "device" key was read, missingField is reached instead of building the data.
        return DeviceQueryData(
            device ?: missingField(reader, "device"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceQueryData) {
        writer.name("device")
        Adapters.adapt(AccountDetailsAdapter, true)
            .dispatch(writer, customScalarAdapters, value.device)
    }
}
