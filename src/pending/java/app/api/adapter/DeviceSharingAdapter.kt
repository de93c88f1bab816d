package app.api.adapter

import app.device.AvailableSharingBackendAdapter
import app.graphql.AvailableSharing
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.graphql.model.StringAdapter
import app.json.JsonReader
import app.json.JsonWriter
import app.ui3.throwMissingField

/**
 * Builds AvailableSharing from __typename plus the available-sharing backend fragment, both held
 * in one JSON object.
 */
object DeviceSharingAdapter : Interceptor {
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
    // This is read after rewind, so the fragment adapter sees every key, including those the loop
    // above consumed.
    val availableSharingBackend =
        AvailableSharingBackendAdapter.fromJson(reader, customScalarAdapters)
    return AvailableSharing(
        typename = typename ?: throwMissingField(reader, "__typename"),
        availableSharingBackend = availableSharingBackend,
    )
  }

  override fun dispatch(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Any,
  ) {
    val availableSharing = value as AvailableSharing
    writer.name("__typename")
    StringAdapter.dispatch(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = availableSharing.typename,
    )
    // The fragment's fields follow __typename in the same object with no wrapping key, the layout
    // resolve expects.
    AvailableSharingBackendAdapter.write(writer, customScalarAdapters, value.availableSharingBackend)
  }
}
