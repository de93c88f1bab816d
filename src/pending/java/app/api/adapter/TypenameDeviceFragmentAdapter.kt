package app.api.adapter

import app.device.SharingFieldsAdapter
import app.graphql.SharingEntry
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.graphql.model.StringAdapter
import app.json.JsonReader
import app.json.JsonWriter
import app.ui3.throwMissingField

/**
 * Builds a SharingEntry from __typename plus sharing fragment fields, both taken from the same
 * JSON object.
 */
object TypenameDeviceFragmentAdapter : Interceptor {
  val responseFields = listOf("__typename")

  override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var typename: String? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        // Only __typename is matched. Every other key is left for the fragment pass after rewind.
        0 -> typename = StringAdapter.resolve(reader, customScalarAdapters) as String
        else -> break
      }
    }
    // Go back to the start of the object to read the fragment's fields
    reader.rewind()
    // SharingFieldsAdapter reads the rewound object from its start. Without the rewind the reader
    // would sit past the fields consumed above.
    val sharingFields = SharingFieldsAdapter.read(reader, customScalarAdapters)
    return SharingEntry(
        typename = typename ?: throwMissingField(reader, "__typename"),
        sharingFields = sharingFields,
    )
  }

  override fun dispatch(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Any,
  ) {
    val sharingEntry = value as SharingEntry
    writer.name("__typename")
    StringAdapter.dispatch(writer, customScalarAdapters, sharingEntry.typename)
    // No name precedes the fragment, so its fields are flattened into this object.
    SharingFieldsAdapter.write(writer, customScalarAdapters, sharingEntry.sharingFields)
  }
}
