package app.api.adapter

import app.graphql.GeofenceItem
import app.graphql.GeofencesData
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters.list
import app.graphql.model.Adapters.obj
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField

/**
 * Reads the required geofences list, passing each element through TypenameWrapperAdapter.
 */
object GeofencesAdapter: Interceptor {
    private val RESPONSE_FIELDS = listOf("geofences")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var geofences: List<GeofenceItem?>? = null
        while (true) {
            geofences = when (reader.selectName(RESPONSE_FIELDS)) {
                // The cast checks only that the result is a List. Element types are erased and are
                // not checked here.
                0 -> list(
                    obj(TypenameWrapperAdapter, true)
                ).fromJson(reader, customScalarAdapters) as List<GeofenceItem?>
                else -> break
            }
        }
        // An empty list is kept as is. Only a missing key throws.
        return GeofencesData(if (null == geofences) throwMissingField(reader, "geofences") else geofences)
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as GeofencesData
        writer.name("geofences")
        list(
            obj(TypenameWrapperAdapter, true)
        ).toJson(writer, customScalarAdapters, value.geofences)
    }
}
