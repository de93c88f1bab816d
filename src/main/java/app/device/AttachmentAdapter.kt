/*
 * Reads and writes an Attachment3 as one JSON object in two passes over the same data. The first
 * pass keeps only __typename; the reader is then rewound so AttachmentAdapter2 can read the
 * attachment fields from the same object. Writing emits __typename first and then lets
 * AttachmentAdapter2 add its own fields to that same object.
 */
package app.device

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AttachmentAdapter : Adapter<Attachment3> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Attachment3 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // back to the start of the object, so the attachment fields are read from it as well
        reader.rewind()
        val attachment = AttachmentAdapter2.fromJson(reader, customScalarAdapters)

        // This check runs only after both passes, so a missing __typename is reported after the
        // attachment fields have already been parsed.
        if (typename == null) missingField(reader, "__typename")
        return Attachment3(typename, attachment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Attachment3
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        AttachmentAdapter2.toJson(writer, customScalarAdapters, value.attachment)
    }
}
