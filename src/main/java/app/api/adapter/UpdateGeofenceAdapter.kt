/*
 * Decodes and encodes the updateGeofence mutation response, whose one required field is passed to
 * TypenameUpdateGeofenceAdapter. That adapter rewinds within its object to run GeofenceAdapter
 * after reading __typename, so it is wrapped in obj(true) in both directions.
 */
package app.api.adapter

import app.graphql.UpdateGeofenceData
import app.graphql.UpdateGeofence as UpdateGeofenceFields
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object UpdateGeofenceAdapter : Adapter<UpdateGeofenceData> {
  val responseFields = listOf("updateGeofence")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateGeofenceData {
    var updateGeofence: UpdateGeofenceFields? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        0 ->
            updateGeofence = TypenameUpdateGeofenceAdapter.obj(true).fromJson(
                reader,
                customScalarAdapters
            )
        else -> break
      }
    }
    return UpdateGeofenceData(
        updateGeofence = updateGeofence ?: missingField(
            reader,
            "updateGeofence"
        ),
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateGeofenceData,
  ) {
    val updateGeofenceData = value as UpdateGeofenceData
    writer.name("updateGeofence")
    TypenameUpdateGeofenceAdapter.obj(true).toJson(
        writer,
        customScalarAdapters,
        updateGeofenceData.updateGeofence
    )
  }
}
