package app.api.adapter

import app.device.DeviceAdapter4
import app.graphql.Child2
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.graphql.model.StringAdapter
import app.json.JsonReader
import app.json.JsonWriter
import app.ui3.throwMissingField

/**
 * Builds Child2 from __typename and the connected-device fragment, both read from one JSON object.
 */
object TypenameGeofenceAdapter : Interceptor {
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
    // This runs after rewind, so DeviceAdapter4 sees the whole object. It also runs before the
    // __typename check below.
    val connectedDevice = DeviceAdapter4.read(reader, customScalarAdapters)
    return Child2(
        typename = typename ?: throwMissingField(reader, "__typename"),
        connectedDevice = connectedDevice,
    )
  }

  override fun dispatch(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Any,
  ) {
    val child2 = value as Child2
    writer.name("__typename")
    StringAdapter.dispatch(
        writer,
        customScalarAdapters,
        child2.typename
    )
    // Writes the fragment's fields into the same object right after __typename, matching how
    // resolve reads them.
    DeviceAdapter4.write(writer, customScalarAdapters, child2.connectedDevice)
  }
}
