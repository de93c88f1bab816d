/*
 * Bridges a JSON field of any shape and a Kotlin String that holds its JSON text. Both directions
 * go through Apollo's AnyAdapter with an empty scalar adapter set, so the customScalarAdapters
 * argument is never consulted.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import okio.Buffer

/**
 * Maps an arbitrary JSON value to its JSON text and back.
 */
class StringAdapter : com.apollographql.apollo.api.Adapter<String> {

    /**
     * Reads the current value into a generic tree, writes that tree into a fresh okio Buffer, then
     * returns the Buffer's UTF-8 text.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
        return with(Buffer()) {
            val bufferJsonWriter = com.apollographql.apollo.api.json.BufferedSinkJsonWriter(this)
            val value = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            AnyAdapter.toJson(bufferJsonWriter, CustomScalarAdapters.Empty, value)
            readUtf8()
        }
    }

    /**
     * The string is parsed as JSON first, so invalid text throws before anything reaches writer;
     * use closes the temporary reader.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: String
    ) {
        AnyAdapter.toJson(
            writer,
            CustomScalarAdapters.Empty,
            com.apollographql.apollo.api.json.BufferedSourceJsonReader(Buffer().apply { writeUtf8(value) }).use {
                AnyAdapter.fromJson(it, CustomScalarAdapters.Empty)
            }
        )
    }
}
