/*
 * Reads and writes LogFields as JSON through companion functions. read matches keys against
 * FIELD_NAMES and decodes timestamp with the custom scalar adapter registered for
 * InstantAdapter.type. It reads appUser through a buffered, nullable AppUserAdapter and then
 * builds LogFields. toJson writes the same four keys with the same adapters.
 */
package app.device

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import app.input.InstantAdapter
import com.apollographql.apollo.api.missingField
import java.time.Instant

abstract class LogFieldsAdapter : Adapter<LogFields> {

    companion object {

        /**
         * Index order matches the branches in read: id 0, timestamp 1, action 2, appUser 3.
         */
        val FIELD_NAMES = listOf("id", "timestamp", "action", "appUser")

        /**
         * id, timestamp and action are required, and a missing one triggers missingField.
         * appUser may stay null.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogFields {
            var id: String? = null
            var timestamp: Instant? = null
            var action: String? = null
            var appUser: AppUser? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The Instant adapter is looked up in customScalarAdapters at call time, so
                    // the timestamp format depends on what the caller registered for
                    // InstantAdapter.type.
                    1 -> timestamp = customScalarAdapters.responseAdapterFor<Instant>(InstantAdapter.type)
                        .fromJson(reader, customScalarAdapters)
                    2 -> action = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the appUser object so AppUserAdapter can rewind within it
                    // and read the fragment fields, and nullable() turns a JSON null into a null
                    // AppUser.
                    3 -> appUser = AppUserAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters) as AppUser?
                    else -> return LogFields(
                        id = id ?: missingField(reader, "id"),
                        timestamp = timestamp ?: missingField(reader, "timestamp"),
                        action = action ?: missingField(reader, "action"),
                        appUser = appUser
                    )
                }
            }
        }

        /** The name the log item adapter calls [read] by. */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogFields = read(reader, customScalarAdapters)

        /** Writes the four fields in the order [read] takes them. */
        fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogFields) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("timestamp")
            customScalarAdapters.responseAdapterFor<Instant>(InstantAdapter.type).toJson(writer, customScalarAdapters, value.timestamp)
            writer.name("action")
            StringAdapter.toJson(writer, customScalarAdapters, value.action)
            writer.name("appUser")
            // Uses the same buffered, nullable wrapper as read, so a null appUser is written as
            // JSON null.
            AppUserAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.appUser)
        }
    }
}
