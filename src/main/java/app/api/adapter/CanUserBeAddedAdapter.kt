/*
 * Reads and writes the single required boolean canUserBeAdded of a CanUserBeAddedData. Only the
 * name/value pair is written, so the caller owns the surrounding object.
 */
package app.api.adapter

import app.graphql.CanUserBeAddedData
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.BooleanAdapter

object CanUserBeAddedAdapter: Adapter<CanUserBeAddedData> {
    private val RESPONSE_FIELDS = listOf("canUserBeAdded")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CanUserBeAddedData {
        var canUserBeAdded: Boolean? = null
        while (true) {
            // The break in the else branch leaves the loop before the assignment, so the last
            // value read survives, and a repeated key keeps the later value.
            canUserBeAdded = when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CanUserBeAddedData(if (null == canUserBeAdded) missingField(reader, "canUserBeAdded") else canUserBeAdded)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CanUserBeAddedData) {
        writer.name("canUserBeAdded")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.canUserBeAdded)
    }
}
