/*
 * Reads and writes one sharings element for AccountDetailsAdapter: its __typename value plus the
 * fields SharingFieldsAdapter reads from the same object. The first loop records only __typename.
 * The rewind then lets SharingFieldsAdapter walk every key again, so the reader it receives must
 * support rewinding within the current object.
 */
package app.api.adapter

import app.device.SharingFieldsAdapter
import app.graphql.SharingEntry
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameDeviceFragmentAdapter : Adapter<SharingEntry> {
  val responseFields = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharingEntry {
    var typename: String? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        else -> break
      }
    }
    // Go back to the start of the object to read the fragment's fields
    reader.rewind()
    val sharingFields = SharingFieldsAdapter.read(reader, customScalarAdapters)
    // A missing __typename is reported only after SharingFieldsAdapter has already consumed the
    // object.
    return SharingEntry(
        typename = typename ?: missingField(reader, "__typename"),
        sharingFields = sharingFields,
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SharingEntry,
  ) {
    val sharingEntry = value as SharingEntry
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, sharingEntry.typename)
    // Output order is __typename first, then whatever SharingFieldsAdapter writes, all inside one
    // object opened by the caller.
    SharingFieldsAdapter.write(writer, customScalarAdapters, sharingEntry.sharingFields)
  }
}
