/*
 * Reads and writes CreateLogsRawData, whose only field, createLogsRaw, is a required integer
 * handled by IntAdapter.
 */
package app.api.adapter

import app.graphql.CreateLogsRawData
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.IntAdapter

object CreateLogsRawAdapter: Adapter<CreateLogsRawData> {
    private val RESPONSE_FIELDS = listOf("createLogsRaw")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLogsRawData {
        var createLogsRaw: Int? = null
        while (true) {
            // Only index 0 assigns. The else branch breaks out before assigning, so null at the
            // end means the key was never seen.
            createLogsRaw = when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so CreateLogsRawData is only ever built with a real integer.
        return CreateLogsRawData(if (null == createLogsRaw) missingField(reader, "createLogsRaw") else createLogsRaw)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateLogsRawData) {
        writer.name("createLogsRaw")
        IntAdapter.toJson(writer, customScalarAdapters, value.createLogsRaw)
    }
}
