package app.api.adapter

import app.graphql.DeviceAccessUsers
import app.graphql.DeviceData7
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField
import app.json.JsonReader
import app.json.JsonWriter

/**
 * Holds the "device" object with its access users. An absent "device" aborts the read.
 */
object DeviceWrapperAdapter : Interceptor<DeviceData7> {
    val responseNames: List<String> = listOf("device")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceData7 {
        var device: DeviceAccessUsers? = null
        // Index 0 is "device". A duplicate key replaces the earlier value.
        while (reader.selectName(responseNames) == 0) {
            device = Adapters.adapt(AccessUsersAdapter, false).resolve(reader, customScalarAdapters)
        }
        return DeviceData7(
            device ?: throwMissingField(reader, "device"),
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceData7) {
        writer.name("device")
        // Uses the same adapter and false flag as resolve, keeping both directions consistent.
        Adapters.adapt(AccessUsersAdapter, false)
            .dispatch(writer, customScalarAdapters, value.device)
    }
}
