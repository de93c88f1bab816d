/*
 * Reads and writes DeleteGeofenceData, whose one Boolean lives under deleteGeofence. fromJson
 * loops over the object's names, keeps the value matched at index 0, and requires it before
 * building the result. toJson writes the name and value but not the surrounding braces, which
 * belong to the caller.
 */
package app.api.adapter

import app.graphql.DeleteGeofenceData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DeleteGeofenceAdapter : Adapter<DeleteGeofenceData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteGeofenceData {
        var deleteGeofence: Boolean? = null
        loop@ while (true) {
            // RESPONSE_NAMES has one entry, so 0 is the only index that carries data; every other
            // result leaves the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deleteGeofence = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An absent field ends up at missingField rather than at a null Boolean.
        return DeleteGeofenceData(deleteGeofence = deleteGeofence
            ?: missingField(reader, "deleteGeofence")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteGeofenceData) {
        writer.name("deleteGeofence")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteGeofence)
    }

    val RESPONSE_NAMES = listOf("deleteGeofence")
}
