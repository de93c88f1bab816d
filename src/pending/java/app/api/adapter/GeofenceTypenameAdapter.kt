package app.api.adapter

import app.device.GeofenceAdapter
import app.graphql.CreateGeofence
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.LockSettingsUi
import app.ui3.throwMissingField
import json.JsonReader
import json.JsonWriter

/**
 * Polymorphic adapter for the `Geofence` schema type.
 *
 * Reads the `__typename` discriminator and dispatches to [GeofenceAdapter]
 * for the remaining geofence fields.
 */
object GeofenceTypenameAdapter : Interceptor {
  private val RESPONSE_NAMES = LockSettingsUi.singletonListOf("__typename")

  /**
   * Builds a CreateGeofence from `__typename` plus the geofence fields, all read from one reader
   * in sequence.
   */
  override fun resolve(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Any {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Order matters here. The reader moves past one value after the typename loop, then
    // GeofenceAdapter reads from that position.
    reader.skipValue()
    val geofenceFields = GeofenceAdapter.fromJson(reader, customScalarAdapters)
    // A missing `__typename` throws even if the geofence fields were read.
    return CreateGeofence(
      typename = typename ?: throwMissingField(reader, "__typename"),
      geofenceFields = geofenceFields,
    )
  }

  override fun dispatch(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any,
  ) {
    val v = value as CreateGeofence
    // `__typename` is written first, matching the read order in resolve.
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, v.typename)
    val fieldNames = GeofenceAdapter.geofenceFieldNames
    GeofenceAdapter.toJson(writer, customScalarAdapters, v.geofenceFields)
  }
}
