package app.api.adapter

import app.device.DeviceAdapter
import app.graphql.AddAsAdmin
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField
import app.json.JsonReader
import app.json.JsonWriter

object UserAdapter : Interceptor<AddAsAdmin> {
    val responseNames: List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds, then lets DeviceAdapter read the device fields from the same
     * object.
     */
    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AddAsAdmin {
        var typename: String? = null
        while (reader.selectName(responseNames) == 0) {
            typename = Adapters.stringAdapter.resolve(reader, customScalarAdapters)
        }

        // Read the same object again for the fragment fields.
        reader.rewind()
        // Evaluated before the typename check, so a missing __typename is reported only after
        // readDevice succeeds.
        val deviceFields = DeviceAdapter.readDevice(reader, customScalarAdapters)
        return AddAsAdmin(
            typename ?: throwMissingField(reader, "__typename"),
            deviceFields,
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddAsAdmin) {
        // __typename first, then the device fields are written into the same object. This mirrors
        // resolve, which reads both from one object.
        writer.name("__typename")
        Adapters.stringAdapter.dispatch(writer, customScalarAdapters, value.typename)
        DeviceAdapter.writeDevice(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.deviceBackend,
        )
    }
}
