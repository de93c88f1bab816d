/*
 * Converts Report fragment data to and from JSON through companion functions. fromJson walks the
 * object's names once and stores each recognised field with the adapter for its type. Nested
 * attachments go through AttachmentAdapter, and createdAt goes through the custom scalar adapter
 * registered for InstantAdapter.type. It then checks the required fields before building the
 * Report. toJson writes every field, nulls included, in RESPONSE_NAMES order into an object the
 * caller has opened.
 */
package app.device

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.input.InstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.time.Instant

abstract class ReportAdapter: Adapter<Report> {
    companion object {
        /**
         * A name's index in this list is its branch number in fromJson's when. Adding a field
         * means appending it here and adding a matching variable and branch.
         */
        val RESPONSE_NAMES = listOf("id","name","affectedLocks","attachments","closed","concern","createdAt","email","phoneNumber","preferredTimes","topic")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Report {
            var id: String? = null
            var name: String? = null
            var affectedLocks: List<String>? = null
            var attachments: List<Attachment3?>? = null
            var closed: Boolean? = null
            var concern: String? = null
            var createdAt: Instant? = null
            var email: String? = null
            var phoneNumber: String? = null
            var preferredTimes: String? = null
            var topic: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // This is a list of non-null strings; the list itself is required but may be
                    // empty.
                    2 -> affectedLocks = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each element object, which lets AttachmentAdapter rewind
                    // and read it twice. nullable() allows a single entry to be null, while the
                    // list as a whole stays required.
                    3 -> attachments = AttachmentAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                    4 -> closed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    5 -> concern = StringAdapter.fromJson(reader, customScalarAdapters)
                    // createdAt is a custom scalar. Its Instant adapter is looked up by
                    // InstantAdapter.type in the registry passed in, so the parsed value depends
                    // on what the caller registered there.
                    6 -> createdAt = customScalarAdapters.responseAdapterFor<Instant>(InstantAdapter.type).fromJson(reader, customScalarAdapters)
                    // These three fields have no missingField check below, so an absent name and
                    // an explicit null both leave them null.
                    7 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> preferredTimes = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> topic = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The checks run after the loop, in this order, so the first absent required field is
            // the one reported. For example, a response lacking both name and topic fails on name.
            if (id == null) missingField(reader, "id")
            if (name == null) missingField(reader, "name")
            if (affectedLocks == null) missingField(reader, "affectedLocks")
            if (attachments == null) missingField(reader, "attachments")
            if (closed == null) missingField(reader, "closed")
            if (concern == null) missingField(reader, "concern")
            if (createdAt == null) missingField(reader, "createdAt")
            if (topic == null) missingField(reader, "topic")
            return Report(id,name,affectedLocks,attachments,closed,concern,createdAt,email,phoneNumber,preferredTimes,topic)
        }

        /**
         * Writes names and values only; the enclosing object comes from the caller.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Report) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("affectedLocks")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.affectedLocks)
            writer.name("attachments")
            // Null entries are written as JSON null. Each non-null entry is written as an object
            // through AttachmentAdapter's toJson.
            AttachmentAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.attachments)
            writer.name("closed")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.closed)
            writer.name("concern")
            StringAdapter.toJson(writer, customScalarAdapters, value.concern)
            writer.name("createdAt")
            // Uses the same registry lookup as fromJson, so reading and writing createdAt share
            // one Instant adapter.
            customScalarAdapters.responseAdapterFor<Instant>(InstantAdapter.type).toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("email")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
            writer.name("phoneNumber")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
            writer.name("preferredTimes")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.preferredTimes)
            writer.name("topic")
            StringAdapter.toJson(writer, customScalarAdapters, value.topic)
        }
    }
}
