/*
 * Converts JSON objects with id, timestamp, type, title and content into InfoStreamBackend values
 * and back. fromJson fills nullable locals by each key's position in infoStreamFieldNames until
 * selectName yields an index the when does not handle, then requires all five. The timestamp
 * passes, in both directions, through the custom scalar adapter that customScalarAdapters holds
 * for InstantAdapter.type. Neither function opens or closes the surrounding object.
 */
package app.device

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.input.InstantAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import java.time.Instant

abstract class InfoStreamBackendAdapter : Adapter<InfoStreamBackend> {
    companion object {
        /**
         * Positions 0 to 4 here are the branch numbers in fromJson, so the two must stay in step.
         */
        val infoStreamFieldNames = listOf(
            "id",
            "timestamp",
            "type",
            "title",
            "content",
        )

        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): InfoStreamBackend {
            var id: String? = null
            var timestamp: Instant? = null
            var type: String? = null
            var title: String? = null
            var content: String? = null
            while (true) {
                when (reader.selectName(infoStreamFieldNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The timestamp is not wrapped in nullable(), matching its required check
                    // below. The Instant is produced by the adapter registered for
                    // InstantAdapter.type.
                    1 -> timestamp = customScalarAdapters.responseAdapterFor<Instant>(InstantAdapter.type).fromJson(reader, customScalarAdapters)
                    2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All five fields are required. If one is absent, missingField names it.
            if (id == null) missingField(reader, "id")
            if (timestamp == null) missingField(reader, "timestamp")
            if (type == null) missingField(reader, "type")
            if (title == null) missingField(reader, "title")
            if (content == null) missingField(reader, "content")
            // Example: an object with id, type, title and content but no timestamp stops at the
            // timestamp check and never reaches this constructor.
            return InfoStreamBackend(
                id = id,
                timestamp = timestamp,
                type = type,
                title = title,
                content = content,
            )
        }

        /** Writes the five fields in the order fromJson reads them. */
        fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InfoStreamBackend) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("timestamp")
            // Uses the same adapter lookup as fromJson, so reading and writing a timestamp go
            // through one adapter.
            customScalarAdapters.responseAdapterFor<Instant>(InstantAdapter.type).toJson(writer, customScalarAdapters, value.timestamp)
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("content")
            StringAdapter.toJson(writer, customScalarAdapters, value.content)
        }
    }
}
