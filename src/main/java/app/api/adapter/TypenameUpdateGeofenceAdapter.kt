/*
 * Reads and writes the updateGeofence payload: its __typename plus geofence fields decoded by
 * GeofenceAdapter, using the same two-pass read as TypenameFragmentAdapter. The import alias names
 * the generated UpdateGeofence class UpdateGeofenceFields, the same alias UpdateGeofenceAdapter
 * uses, so both files refer to one type.
 */
package app.api.adapter

import app.device.GeofenceAdapter
import app.graphql.UpdateGeofence as UpdateGeofenceFields
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameUpdateGeofenceAdapter : Adapter<UpdateGeofenceFields> {
  val responseFields = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateGeofenceFields {
    var typename: String? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Go back to the start of the object to read the fragment's fields
    reader.rewind()
    val geofenceFields = GeofenceAdapter.fromJson(reader, customScalarAdapters)
    // This model's property is named __typename, unlike the typename property of the other
    // fragment models here.
    return UpdateGeofenceFields(
        __typename = typename ?: missingField(reader, "__typename"),
        geofenceFields = geofenceFields,
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateGeofenceFields,
  ) {
    val updateGeofenceFields = value as UpdateGeofenceFields
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, updateGeofenceFields.__typename)
    // GeofenceAdapter appends its fields after __typename inside the same object;
    // UpdateGeofenceAdapter's obj(true) wrapper writes the braces.
    GeofenceAdapter.toJson(writer, customScalarAdapters, updateGeofenceFields.geofenceFields)
  }
}
