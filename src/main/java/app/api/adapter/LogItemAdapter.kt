/*
 * Builds one Log2 entry in two passes over one JSON object. The first pass reads "__typename",
 * then a rewind lets LogFieldsAdapter read the log fields. LogsAdapter wraps this adapter with
 * obj(true), which gives the buffered reader that the rewind needs.
 */
package app.api.adapter

import app.device.LogFieldsAdapter
import app.graphql.Log2
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField

object LogItemAdapter : Adapter<Log2> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Log2 {
        var __typename: String? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // Without the rewind, this call would start where the loop stopped, past the fields it
        // needs to read.
        val logFields = LogFieldsAdapter.fromJson(reader, customScalarAdapters)
        // The __typename check runs only after the log fields are read, so any error in those
        // fields surfaces first.
        return Log2(
            typename = __typename ?: missingField(reader, "__typename"),
            logFields = logFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Log2) {
        writer.name("__typename") 
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // The log fields go into the same object right after "__typename", which gives one flat
        // object rather than a nested one.
        LogFieldsAdapter.toJson(writer, customScalarAdapters, value.logFields)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
