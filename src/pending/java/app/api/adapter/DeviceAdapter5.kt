package app.api.adapter

import app.graphql.DeviceData5
import app.graphql.GeofencesData
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters.obj
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField

/**
 * Reads the required device object through GeofencesAdapter into DeviceData5.
 */
object DeviceAdapter5: Interceptor {
    private val RESPONSE_FIELDS = listOf("device")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var device: GeofencesData? = null
        while (true) {
            device = when (reader.selectName(RESPONSE_FIELDS)) {
                // The cast throws ClassCastException if GeofencesAdapter yields something other
                // than GeofencesData.
                0 -> obj(GeofencesAdapter, false)
                    .fromJson(reader, customScalarAdapters) as GeofencesData
                else -> break
            }
        }
        // A device key that never appears throws here.
        return DeviceData5(if (null == device) throwMissingField(reader, "device") else device)
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as DeviceData5
        writer.name("device")
        obj(GeofencesAdapter, false)
            .toJson(writer, customScalarAdapters, value.device)
    }
}
