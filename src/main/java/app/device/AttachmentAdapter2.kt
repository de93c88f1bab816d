/*
 * Reads and writes Attachment2 values for the JSON layer. fromJson matches keys against
 * attachmentFieldNames, keeps the last value seen for each, and stops at the first index its when
 * does not list. toJson emits the same four keys. All four fields are required, so a missing one
 * ends decoding through missingField.
 */
package app.device

import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

/**
 * Decodes and writes Attachment2 fields. The reader must already be positioned inside the
 * object.
 */
abstract class AttachmentAdapter2 : Adapter<Attachment2> {
    companion object {
        /**
         * Positions here must match the indices 0 to 3 in fromJson's when.
         */
        val attachmentFieldNames = listOf(
            "name",
            "url",
            "mimeType",
            "sizeInMB",
        )

        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): Attachment2 {
            var name: String? = null
            var url: String? = null
            var mimeType: String? = null
            var sizeInMB: Double? = null
            while (true) {
                when (reader.selectName(attachmentFieldNames)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> mimeType = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> sizeInMB = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField does not return. Each check therefore reports the first absent field
            // and also lets the constructor accept the smart-cast locals. Example: an object with
            // name, url and mimeType but no sizeInMB fails at the last check.
            if (name == null) missingField(reader, "name")
            if (url == null) missingField(reader, "url")
            if (mimeType == null) missingField(reader, "mimeType")
            if (sizeInMB == null) missingField(reader, "sizeInMB")
            return Attachment2(
                name = name,
                url = url,
                mimeType = mimeType,
                sizeInMB = sizeInMB,
            )
        }

        /** Writes the four fields into the enclosing object, in the order fromJson reads them. */
        fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Attachment2) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("mimeType")
            StringAdapter.toJson(writer, customScalarAdapters, value.mimeType)
            writer.name("sizeInMB")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.sizeInMB)
        }
    }
}
