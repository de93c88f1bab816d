/*
 * Reads and writes GeofencesData, a required list of geofence entries in which each entry is an
 * object that may be null.
 */
package app.api.adapter

import app.graphql.GeofenceItem
import app.graphql.GeofencesData
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField

object GeofencesAdapter: Adapter<GeofencesData> {
    private val RESPONSE_FIELDS = listOf("geofences")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeofencesData {
        var geofences: List<GeofenceItem?>? = null
        while (true) {
            geofences = when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> (
                    TypenameWrapperAdapter.obj(true).nullable().list()
                ).fromJson(reader, customScalarAdapters) as List<GeofenceItem?>
                else -> break
            }
        }
        return GeofencesData(if (null == geofences) missingField(reader, "geofences") else geofences)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeofencesData) {
        writer.name("geofences")
        (
            TypenameWrapperAdapter.obj(true).nullable().list()
        ).toJson(writer, customScalarAdapters, value.geofences)
    }
}
