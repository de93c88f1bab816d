package app.api.adapter

import app.graphql.UpdateWindowDriveArgs
import app.graphql.UpdateWindowDriveData
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField
import app.json.JsonReader
import app.json.JsonWriter

/**
 * Wraps the "updateWindowDrive" result object. If the key is missing, throwMissingField is reached
 * rather than a null being returned.
 */
object UpdateWindowDriveAdapter : Interceptor<UpdateWindowDriveData> {
    val responseNames: List<String> = listOf("updateWindowDrive")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateWindowDriveData {
        var updateWindowDrive: UpdateWindowDriveArgs? = null
        // Index 0 here is "updateWindowDrive". Adding names to responseNames needs matching
        // branches, or the loop stops at them.
        while (reader.selectName(responseNames) == 0) {
            updateWindowDrive = Adapters.adapt(DeviceIdAdapter3, false).resolve(reader, customScalarAdapters)
        }
        return UpdateWindowDriveData(
            updateWindowDrive ?: throwMissingField(reader, "updateWindowDrive"),
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateWindowDriveData) {
        writer.name("updateWindowDrive")
        // Same adapter and false flag as resolve, so both directions agree on the value's shape.
        Adapters.adapt(DeviceIdAdapter3, false)
            .dispatch(writer, customScalarAdapters, value.updateWindowDrive)
    }
}
