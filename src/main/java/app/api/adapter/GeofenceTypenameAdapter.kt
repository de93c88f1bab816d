package app.api.adapter

import com.apollographql.apollo.api.StringAdapter
import app.device.GeofenceAdapter
import app.graphql.CreateGeofence
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Polymorphic adapter for the `Geofence` schema type.
 *
 * Reads the `__typename` discriminator and dispatches to [GeofenceAdapter]
 * for the remaining geofence fields.
 */
object GeofenceTypenameAdapter : Adapter<CreateGeofence> {
  private val RESPONSE_NAMES = listOf("__typename")

  /**
   * Builds a CreateGeofence from `__typename` plus the geofence fields, all read from one reader
   * in sequence.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CreateGeofence {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Goes back to the start of the object, so GeofenceAdapter reads all of its keys.
    reader.rewind()
    val geofenceFields = GeofenceAdapter.fromJson(reader, customScalarAdapters)
    // A missing `__typename` throws even if the geofence fields were read.
    return CreateGeofence(
      typename = typename ?: missingField(reader, "__typename"),
      geofenceFields = geofenceFields,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateGeofence,
  ) {
    val v = value as CreateGeofence
    // `__typename` is written first, matching the read order in resolve.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, v.typename)
    val fieldNames = GeofenceAdapter.geofenceFieldNames
    GeofenceAdapter.toJson(writer, customScalarAdapters, v.geofenceFields)
  }
}
