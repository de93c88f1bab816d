/*
 * Reads and writes a GeofenceItem, made of __typename from this object plus geofence fields that
 * GeofenceAdapter reads from the same object. fromJson reads __typename first, rewinds to the
 * start of the object, and then lets GeofenceAdapter read it again. toJson writes __typename and
 * then GeofenceAdapter's fields into the same open object.
 */
package app.api.adapter

import app.device.GeofenceAdapter
import app.graphql.GeofenceItem
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField

object TypenameWrapperAdapter: Adapter<GeofenceItem> {
    private val RESPONSE_FIELDS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeofenceItem {
        var __typename: String? = null
        while (true) {
            __typename = when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind needs a buffered reader, which GeofencesAdapter provides by wrapping this adapter
        // in obj(true).
        reader.rewind()
        val geofenceFields = GeofenceAdapter.fromJson(reader, customScalarAdapters)
        return GeofenceItem(
            if (null == __typename) missingField(reader, "__typename") else __typename,
            geofenceFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeofenceItem) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        GeofenceAdapter.toJson(writer, customScalarAdapters, value.geofenceFields)
    }
}
