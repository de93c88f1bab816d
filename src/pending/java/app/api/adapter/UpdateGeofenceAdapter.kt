package app.api.adapter

import app.graphql.UpdateGeofenceData
import app.graphql.UpdateGeofenceFields
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.graphql.model.obj
import app.json.JsonReader
import app.json.JsonWriter
import app.ui3.throwMissingField

/**
 * Unwraps the updateGeofence mutation result into UpdateGeofenceData.
 */
object UpdateGeofenceAdapter : Interceptor {
  val responseFields = listOf("updateGeofence")

  override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var updateGeofence: UpdateGeofenceFields? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        // The nested object goes through TypenameUpdateGeofenceAdapter, which itself rewinds to
        // read the geofence fragment.
        0 ->
            updateGeofence = obj(TypenameUpdateGeofenceAdapter, true).resolve(
                reader,
                customScalarAdapters
            ) as UpdateGeofenceFields
        else -> break
      }
    }
    // A missing updateGeofence throws, so no partial result is built.
    return UpdateGeofenceData(
        updateGeofence = updateGeofence ?: throwMissingField(
            reader,
            "updateGeofence"
        ),
    )
  }

  override fun dispatch(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Any,
  ) {
    val updateGeofenceData = value as UpdateGeofenceData
    writer.name("updateGeofence")
    // This uses the same obj flag as resolve, so this adapter can read the output back.
    obj(TypenameUpdateGeofenceAdapter, true).dispatch(
        writer,
        customScalarAdapters,
        updateGeofenceData.updateGeofence
    )
  }
}
