/*
 * Converts between CheckEmailResult and a JSON object with one required Boolean field,
 * "available".
 */
package app.api.adapter

import app.graphql.CheckEmailResult
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.BooleanAdapter

object AvailableAdapter : Adapter<CheckEmailResult> {

    /**
     * Fields are read until selectName returns anything other than 0, the index of "available". If
     * "available" appears twice, the later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckEmailResult {
        var available: Boolean? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> available = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
            // An absent value reaches missingField; false is a valid, distinct answer.
            return CheckEmailResult(available = available ?: missingField(reader, "available"))
    }

    /**
     * Writes the field with no beginObject or endObject call, because the enclosing object belongs
     * to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckEmailResult) {
        writer.name("available")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.available)

    }

    /**
     * This list has one entry, so 0 is the only index the read loop handles.
     */
    val RESPONSE_NAMES = listOf("available")
}
