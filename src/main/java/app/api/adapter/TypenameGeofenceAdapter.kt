/*
 * Converts a Child2 object into its __typename and a connectedDevice fragment read by
 * DeviceAdapter4, and writes both back into one object. Reading scans for __typename, rewinds to
 * the object's start, and hands the whole object to DeviceAdapter4.read. The reader must therefore
 * allow rewinding within the current object.
 */
package app.api.adapter

import app.device.DeviceAdapter4
import app.graphql.Child2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameGeofenceAdapter : Adapter<Child2> {
  val responseFields = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Child2 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        else -> break
      }
    }
    // Go back to the start of the object to read the fragment's fields
    reader.rewind()
    val connectedDevice = DeviceAdapter4.read(reader, customScalarAdapters)
    // Built only after DeviceAdapter4 returns, so a missing __typename makes missingField throw
    // even when the fragment itself was complete.
    return Child2(
        typename = typename ?: missingField(reader, "__typename"),
        connectedDevice = connectedDevice,
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Child2,
  ) {
    val child2 = value as Child2
    writer.name("__typename")
    StringAdapter.toJson(
        writer,
        customScalarAdapters,
        child2.typename
    )
    // The connectedDevice fields follow __typename in the same object; the caller supplies the
    // braces.
    DeviceAdapter4.write(writer, customScalarAdapters, child2.connectedDevice)
  }
}
