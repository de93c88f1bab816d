package app.api.adapter

import app.device.GeofenceAdapter
import app.graphql.GeofenceNode
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.graphql.model.StringAdapter
import app.json.JsonReader
import app.json.JsonWriter
import app.ui3.throwMissingField

/**
 * Builds GeofenceNode from __typename plus geofence fragment fields read from the same JSON
 * object.
 */
object TypenameFragmentAdapter : Interceptor {
  val responseFields = listOf("__typename")

  override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var typename: String? = null
    while (true) {
      // Only __typename is picked out here. The rest is left to the fragment pass.
      when (reader.selectName(responseFields)) {
        0 -> typename = StringAdapter.resolve(reader, customScalarAdapters) as String
        else -> break
      }
    }
    // Go back to the start of the object to read the fragment's fields
    reader.rewind()
    // This call must follow rewind, because GeofenceAdapter reads from the start of the object,
    // including keys the loop already consumed.
    val geofenceFields = GeofenceAdapter.fromJson(reader, customScalarAdapters)
    return GeofenceNode(
        typename = typename ?: throwMissingField(reader, "__typename"),
        geofenceFields = geofenceFields,
    )
  }

  override fun dispatch(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Any,
  ) {
    val geofenceNode = value as GeofenceNode
    writer.name("__typename")
    StringAdapter.dispatch(writer, customScalarAdapters, geofenceNode.typename)
    // Fragment fields are written into the current object with no enclosing name.
    GeofenceAdapter.toJson(writer, customScalarAdapters, geofenceNode.geofenceFields)
  }
}
