package app.api.adapter

import app.device.GeofenceAdapter
import app.graphql.GeofenceItem
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters.stringAdapter
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField

/**
 * Reads __typename, then the geofence fields from the same object, into GeofenceItem.
 */
object TypenameWrapperAdapter: Interceptor {
    private val RESPONSE_FIELDS = listOf("__typename")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var __typename: String? = null
        while (true) {
            __typename = when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // This runs after the loop, so GeofenceAdapter starts where the __typename loop stopped.
        // Keep this order.
        reader.skipValue()
        val geofenceFields = GeofenceAdapter.fromJson(reader, customScalarAdapters)
        // __typename is checked only after the geofence read, so an error there comes first.
        return GeofenceItem(
            if (null == __typename) throwMissingField(reader, "__typename") else __typename,
            geofenceFields
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as GeofenceItem
        writer.name("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name precedes this call, so its output sits beside __typename in the same object.
        GeofenceAdapter.toJson(writer, customScalarAdapters, value.geofenceFields)
    }
}
