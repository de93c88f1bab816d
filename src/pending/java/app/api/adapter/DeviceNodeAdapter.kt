package app.api.adapter

import app.device.DeviceAdapter4
import app.graphql.Child
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField
import app.json.JsonReader
import app.json.JsonWriter

object DeviceNodeAdapter : Interceptor<Child> {
    val responseNames: List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds, and then DeviceAdapter4 reads the connected-device fields from
     * that same object.
     */
    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Child {
        var typename: String? = null
        while (reader.selectName(responseNames) == 0) {
            typename = Adapters.stringAdapter.resolve(reader, customScalarAdapters)
        }

        // Read the same object again for the fragment fields.
        reader.rewind()
        // This runs before the typename check, so a missing __typename fails only after
        // DeviceAdapter4.read completes.
        val connectedDeviceFields = DeviceAdapter4.read(reader, customScalarAdapters)
        return Child(
            typename ?: throwMissingField(reader, "__typename"),
            connectedDeviceFields,
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Child) {
        // Writes __typename and then the fragment fields into one flat object, the form resolve
        // reads back.
        writer.name("__typename")
        Adapters.stringAdapter.dispatch(writer, customScalarAdapters, value.typename)
        DeviceAdapter4.write(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.connectedDevice,
        )
    }
}
