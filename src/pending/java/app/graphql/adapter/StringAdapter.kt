package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import io.buffer.h_2
import com.apollographql.apollo.api.AnyAdapter

/**
 * Maps an arbitrary JSON value to its JSON text and back.
 */
class StringAdapter : com.apollographql.apollo.api.Adapter<String> {

    /**
     * Each call writes into its own new buffer, so the returned text never carries output from an
     * earlier read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
        return with(h_2()) {
            val bufferJsonWriter = h7.a_2(this)
            val value = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            AnyAdapter.toJson(bufferJsonWriter, CustomScalarAdapters.Empty, value)
            j0()
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: String
    ) {
        AnyAdapter.toJson(
            writer,
            CustomScalarAdapters.Empty,
            h7.b_2(h_2().apply { I0(value) }).use {
                AnyAdapter.a(it, CustomScalarAdapters.Empty)
            }
        )
    }
}
