package app.api.adapter

import app.graphql.UpdateWindowDriveArgs
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField
import app.json.JsonReader
import app.json.JsonWriter

/**
 * Carries only "deviceId". A missing key fails through throwMissingField, so an
 * UpdateWindowDriveArgs is never built without it.
 */
object DeviceIdAdapter3 : Interceptor<UpdateWindowDriveArgs> {
    val responseNames: List<String> = listOf("deviceId")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            UpdateWindowDriveArgs {
        var deviceId: String? = null
        // Index 0 is "deviceId". If the key is repeated, the last string wins.
        while (reader.selectName(responseNames) == 0) {
            deviceId = Adapters.stringAdapter.resolve(reader, customScalarAdapters)
        }
        return UpdateWindowDriveArgs(
            deviceId ?: throwMissingField(reader, "deviceId"),
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateWindowDriveArgs) {
        writer.name("deviceId")
        // Writes under the same key resolve reads, keeping the two directions symmetric.
        Adapters.stringAdapter.dispatch(writer, customScalarAdapters, value.deviceId)
    }
}
