package app.api.adapter

import app.device.GeofenceAdapter
import app.graphql.UpdateGeofenceFields
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.graphql.model.StringAdapter
import app.json.JsonReader
import app.json.JsonWriter
import app.ui3.throwMissingField

/**
 * Same shape as TypenameFragmentAdapter, but this one produces UpdateGeofenceFields for the
 * updateGeofence result.
 */
object TypenameUpdateGeofenceAdapter : Interceptor {
  val responseFields = listOf("__typename")

  override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var typename: String? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        0 -> typename = StringAdapter.resolve(reader, customScalarAdapters) as String
        else -> break
      }
    }
    // Go back to the start of the object to read the fragment's fields
    reader.rewind()
    // This call must stay after rewind, because GeofenceAdapter parses the object from its first
    // key.
    val geofenceFields = GeofenceAdapter.fromJson(reader, customScalarAdapters)
    // The __typename check runs only after the fragment is parsed, so a fragment parse error
    // surfaces first.
    return UpdateGeofenceFields(
        typename = typename ?: throwMissingField(reader, "__typename"),
        geofenceFields = geofenceFields,
    )
  }

  override fun dispatch(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Any,
  ) {
    val updateGeofenceFields = value as UpdateGeofenceFields
    writer.name("__typename")
    StringAdapter.dispatch(writer, customScalarAdapters, updateGeofenceFields.typename)
    // Geofence fields are appended to the current object, and no key is written for them.
    GeofenceAdapter.toJson(writer, customScalarAdapters, updateGeofenceFields.geofenceFields)
  }
}
