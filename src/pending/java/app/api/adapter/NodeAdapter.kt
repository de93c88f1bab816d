package app.api.adapter

import app.device.DeviceAdapter
import app.graphql.AddAsOwnerData
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField
import app.json.JsonReader
import app.json.JsonWriter

/**
 * Reads __typename, rewinds, then DeviceAdapter reads the device fields from the same object.
 */
object NodeAdapter : Interceptor<AddAsOwnerData> {
    val responseNames: List<String> = listOf("__typename")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AddAsOwnerData {
        var typename: String? = null
        while (reader.selectName(responseNames) == 0) {
            typename = Adapters.stringAdapter.resolve(reader, customScalarAdapters)
        }

        // Read the same object again for the fragment fields.
        reader.rewind()
        // Evaluated before the typename check, so a missing __typename fails only after readDevice
        // finishes.
        val deviceFields = DeviceAdapter.readDevice(reader, customScalarAdapters)
        return AddAsOwnerData(
            typename ?: throwMissingField(reader, "__typename"),
            deviceFields,
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddAsOwnerData) {
        // __typename first, then the device fields are written into that same object, the layout
        // resolve reads.
        writer.name("__typename")
        Adapters.stringAdapter.dispatch(writer, customScalarAdapters, value.typename)
        DeviceAdapter.writeDevice(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.deviceBackend,
        )
    }
}
