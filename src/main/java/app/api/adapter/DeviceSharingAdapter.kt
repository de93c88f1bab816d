/*
 * Reads one available-sharing entry in two passes. The first pass takes only the __typename key.
 * After a rewind to the start of the same object, AvailableSharingBackendAdapter reads the full
 * fragment. Writing mirrors this: it emits __typename and then lets the backend adapter append its
 * fields to the same object. AvailableSharingsAdapter calls it through obj(true), which buffers
 * each element so the rewind has something to replay.
 */
package app.api.adapter

import app.device.AvailableSharingBackendAdapter
import app.graphql.AvailableSharing
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DeviceSharingAdapter : Adapter<AvailableSharing> {
  val responseFields = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableSharing {
    var typename: String? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        else -> break
      }
    }
    // Go back to the start of the object to read the fragment's fields
    reader.rewind()
    val availableSharingBackend =
        AvailableSharingBackendAdapter.fromJson(reader, customScalarAdapters)
    // The typename check runs after the fragment has been read. With no __typename key, the
    // backend adapter still runs before missingField throws.
    return AvailableSharing(
        typename = typename ?: missingField(reader, "__typename"),
        availableSharingBackend = availableSharingBackend,
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AvailableSharing,
  ) {
    val availableSharing = value as AvailableSharing
    writer.name("__typename")
    StringAdapter.toJson(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = availableSharing.typename,
    )
    AvailableSharingBackendAdapter.write(writer, customScalarAdapters, value.availableSharingBackend)
  }
}
