package app.graphql.adapter

import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters as j_2
import com.apollographql.apollo.api.json.JsonReader as e_2
import com.apollographql.apollo.api.json.JsonWriter as f_2
import okio.Buffer as h_2

/**
 * Maps an arbitrary JSON value to its JSON text and back.
 */
class StringAdapter : com.apollographql.apollo.api.Adapter<String> {

    /**
     * Each call writes into its own new buffer, so the returned text never carries output from an
     * earlier read.
     */
    override fun fromJson(reader: e_2, customScalarAdapters: j_2): String {
        return with(h_2()) {
            val bufferJsonWriter = com.apollographql.apollo.api.json.BufferedSinkJsonWriter(this)
            val value = AnyAdapter.fromJson(reader, j_2.Empty)
            AnyAdapter.toJson(bufferJsonWriter, j_2.Empty, value)
            readUtf8()
        }
    }

    override fun toJson(
        writer: f_2,
        customScalarAdapters: j_2,
        value: String
    ) {
        AnyAdapter.toJson(
            writer,
            j_2.Empty,
            com.apollographql.apollo.api.json.BufferedSourceJsonReader(h_2().apply { writeUtf8(value) }).use {
                AnyAdapter.fromJson(it, j_2.Empty)
            }
        )
    }
}
