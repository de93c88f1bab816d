/*
 * Handles one geofences element for AccountDetailsAdapter, pairing its __typename with geofence
 * fields decoded by GeofenceAdapter. fromJson reads __typename, rewinds to the start of the
 * object, then lets GeofenceAdapter read the whole object. toJson writes __typename and then
 * GeofenceAdapter's fields into the same open object. TypenameUpdateGeofenceAdapter follows the
 * same steps around the same GeofenceAdapter.
 */
package app.api.adapter

import app.device.GeofenceAdapter
import app.graphql.GeofenceNode
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameFragmentAdapter : Adapter<GeofenceNode> {
  val responseFields = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeofenceNode {
    var typename: String? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        else -> break
      }
    }
    // Go back to the start of the object to read the fragment's fields
    reader.rewind()
    // Because of the rewind, GeofenceAdapter starts again at the object's first key rather than at
    // its end.
    val geofenceFields = GeofenceAdapter.fromJson(reader, customScalarAdapters)
    return GeofenceNode(
        typename = typename ?: missingField(reader, "__typename"),
        geofenceFields = geofenceFields,
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GeofenceNode,
  ) {
    val geofenceNode = value as GeofenceNode
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, geofenceNode.typename)
    GeofenceAdapter.toJson(writer, customScalarAdapters, geofenceNode.geofenceFields)
  }
}
